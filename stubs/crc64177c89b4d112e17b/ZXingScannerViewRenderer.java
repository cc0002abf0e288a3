// Stand-in for the Java peer of a Xamarin.Forms barcode scanner view renderer, from a package that
// no registry here serves; the camera scanner it hosts is a device. A plain FrameLayout.
package crc64177c89b4d112e17b;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingScannerViewRenderer extends FrameLayout {
    public ZXingScannerViewRenderer(Context context) {
        super(context);
    }

    public ZXingScannerViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingScannerViewRenderer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
