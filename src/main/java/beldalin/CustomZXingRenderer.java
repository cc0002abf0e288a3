package beldalin;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CustomZXingRenderer extends crc64177c89b4d112e17b.ZXingScannerViewRenderer implements IGCUserPeer {
    /**
     * Empty because no Java method is overridden here; registration still links the type to its
     * managed counterpart.
     */
    public static final String __md_methods = "";

    // Binds this Java peer to its managed counterpart
    static {
        mono.android.Runtime.register("Caramelo.Droid.CustomZXingRenderer, Caramelo.Android", CustomZXingRenderer.class, __md_methods);
    }

    public CustomZXingRenderer(android.content.Context context) {
        super(context);
        if (getClass() == CustomZXingRenderer.class) {
            TypeManager.Activate("Caramelo.Droid.CustomZXingRenderer, Caramelo.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
        }
    }

    public CustomZXingRenderer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == CustomZXingRenderer.class) {
            // Type names are colon-separated, one per argument, in the same order as the object
            // array.
            TypeManager.Activate("Caramelo.Droid.CustomZXingRenderer, Caramelo.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
        }
    }

    public CustomZXingRenderer(android.content.Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getClass() == CustomZXingRenderer.class) {
            // The int defStyle is boxed into the array and listed as System.Int32 so the
            // three-argument managed constructor is picked.
            TypeManager.Activate("Caramelo.Droid.CustomZXingRenderer, Caramelo.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyle });
        }
    }

    /**
     * Null until the first reference is added; clearing before that does nothing.
     */
    private java.util.ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}
