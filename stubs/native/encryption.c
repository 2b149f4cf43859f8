/*
 * Stand-in for the native library "encryption" that com.example.nativecdemo.MainActivity2 loads
 * (not part of the first commit; its cipher is not known here). The stand-in server sends its
 * socket messages plain, so encode and decode hand the text back as it is.
 * Built by the Maven build with gcc (target/native/libencryption.so).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_example_nativecdemo_MainActivity2_encode(JNIEnv *env, jobject self, jstring str, jlong key) {
    return str;
}

JNIEXPORT jstring JNICALL Java_com_example_nativecdemo_MainActivity2_decode(JNIEnv *env, jobject self, jstring str, jlong key) {
    return str;
}
