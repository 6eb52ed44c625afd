/* Stand-in for the native engine library cocos2dcpp (not rebuilt): the engine would grant the item. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_alvolix_dianzhixing_com_king05_backAction(JNIEnv *env, jclass cls, jint code) {
	fprintf(stderr, "backAction %d\n", code);
	fflush(stderr);
}
