/* JNI half of the stand-in for the Xamarin.Android runtime (see Runtime.java beside this file):
 * bind gives each native method that a peer's __md_methods names the trampoline for its argument
 * shape, which boxes the arguments, calls Runtime.dispatch and unboxes what it returns. */
#include <jni.h>
#include <string.h>

static jobject box(JNIEnv *env, const char *type, const char *valueOf, jvalue value) {
    jclass c = (*env)->FindClass(env, type);
    return (*env)->CallStaticObjectMethodA(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", valueOf), &value);
}

/* kinds: one letter an argument, I for int, Z for boolean, L for an object or array */
static jobject dispatch(JNIEnv *env, jobject self, const char *kinds, const jvalue *args) {
    int n = strlen(kinds);
    jobjectArray boxed = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/Object"), NULL);
    for (int i = 0; i < n; i++) {
        jobject arg = kinds[i] == 'I' ? box(env, "java/lang/Integer", "(I)Ljava/lang/Integer;", args[i])
                    : kinds[i] == 'Z' ? box(env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", args[i])
                    : args[i].l;
        (*env)->SetObjectArrayElement(env, boxed, i, arg);
    }
    /* from a native method, FindClass asks the class loader of the peer's class */
    jclass runtime = (*env)->FindClass(env, "mono/android/Runtime");
    jmethodID method = (*env)->GetStaticMethodID(env, runtime, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
    return (*env)->CallStaticObjectMethod(env, runtime, method, self, boxed);
}

/* one trampoline an argument shape; dispatch reads from the stack which peer method called it */
static void v_(JNIEnv *env, jobject self) { dispatch(env, self, "", NULL); }
static void v_L(JNIEnv *env, jobject self, jobject a) { dispatch(env, self, "L", (jvalue[]) {{.l = a}}); }
static void v_LL(JNIEnv *env, jobject self, jobject a, jobject b) { dispatch(env, self, "LL", (jvalue[]) {{.l = a}, {.l = b}}); }
static void v_IIL(JNIEnv *env, jobject self, jint a, jint b, jobject c) { dispatch(env, self, "IIL", (jvalue[]) {{.i = a}, {.i = b}, {.l = c}}); }
static void v_ILL(JNIEnv *env, jobject self, jint a, jobject b, jobject c) { dispatch(env, self, "ILL", (jvalue[]) {{.i = a}, {.l = b}, {.l = c}}); }
static void v_ZL(JNIEnv *env, jobject self, jboolean a, jobject b) { dispatch(env, self, "ZL", (jvalue[]) {{.z = a}, {.l = b}}); }
static jobject l_L(JNIEnv *env, jobject self, jobject a) { return dispatch(env, self, "L", (jvalue[]) {{.l = a}}); }

static jint i_LII(JNIEnv *env, jobject self, jobject a, jint b, jint c) {
    jobject result = dispatch(env, self, "LII", (jvalue[]) {{.l = a}, {.i = b}, {.i = c}});
    if ((*env)->ExceptionCheck(env))
        return 0;
    jclass integer = (*env)->FindClass(env, "java/lang/Integer");
    return (*env)->CallIntMethod(env, result, (*env)->GetMethodID(env, integer, "intValue", "()I"));
}

/* shapes as Runtime.shape writes them: objects and arrays as L */
static const struct { const char *shape; void *trampoline; } trampolines[] = {
    {"()V", v_}, {"(L)V", v_L}, {"(LL)V", v_LL}, {"(IIL)V", v_IIL},
    {"(ILL)V", v_ILL}, {"(ZL)V", v_ZL}, {"(L)L", l_L}, {"(LII)I", i_LII},
};

JNIEXPORT jboolean JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass type,
                                                          jstring name, jstring signature, jstring shape) {
    const char *shapeChars = (*env)->GetStringUTFChars(env, shape, NULL);
    JNINativeMethod method = {(char *) (*env)->GetStringUTFChars(env, name, NULL),
                              (char *) (*env)->GetStringUTFChars(env, signature, NULL), NULL};
    for (size_t i = 0; i < sizeof trampolines / sizeof trampolines[0]; i++)
        if (strcmp(trampolines[i].shape, shapeChars) == 0)
            method.fnPtr = trampolines[i].trampoline;
    jboolean bound = method.fnPtr != NULL && (*env)->RegisterNatives(env, type, &method, 1) == 0;
    (*env)->ReleaseStringUTFChars(env, shape, shapeChars);
    (*env)->ReleaseStringUTFChars(env, name, method.name);
    (*env)->ReleaseStringUTFChars(env, signature, method.signature);
    return bound;
}
