// Stand-in for Xamarin.Forms' Java peer of its activity (built on AndroidX AppCompat), which no
// registry here serves: a plain Activity that, given a layout id, sets that layout as its content
// when it is created, as AndroidX's ComponentActivity(int) does.
package crc643f46942d9dd1fff9;

import android.app.Activity;
import android.os.Bundle;

public class FormsAppCompatActivity extends Activity {
    private final int contentLayoutId;

    public FormsAppCompatActivity() {
        this(0);
    }

    public FormsAppCompatActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0)
            setContentView(contentLayoutId);
    }
}
