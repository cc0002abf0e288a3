package com.pellerix;

import android.content.Intent;
import android.os.Bundle;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity extends crc643f46942d9dd1fff9.FormsAppCompatActivity implements IGCUserPeer {
    /**
     * Five entries, one per native callback below; each name and JNI signature must match its
     * native declaration exactly.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\nn_onResume:()V:GetOnResumeHandler\nn_onDestroy:()V:GetOnDestroyHandler\n";

    // Binds this Java peer to its managed counterpart
    static {
        mono.android.Runtime.register("Caramelo.Droid.MainActivity, Caramelo.Android", MainActivity.class, __md_methods);
    }

    public MainActivity() {
        super();
        // Skipped for subclasses, which activate their own managed type, so one Java object never
        // gets two managed instances.
        if (getClass() == MainActivity.class) {
            TypeManager.Activate("Caramelo.Droid.MainActivity, Caramelo.Android", "", this, new java.lang.Object[] {  });
        }
    }

    public MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        // One type name, System.Int32, pairs with the single boxed argument so the managed
        // constructor taking the layout id is picked.
        if (getClass() == MainActivity.class) {
            TypeManager.Activate("Caramelo.Droid.MainActivity, Caramelo.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(Bundle savedInstanceState);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        n_onActivityResult(requestCode, resultCode, data);
    }

    private native void n_onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        n_onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private native void n_onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public void onResume() {
        n_onResume();
    }

    private native void n_onResume();

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    private native void n_onDestroy();

    /**
     * Stays null until the first reference is added; clearing empties the list but keeps it for
     * later adds.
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
