package org.cocos2dx.lib;

/** Stand-in for the Cocos2d-x engine's JS bridge (the engine is not rebuilt): prints the script that the
 * game would run, so a run shows what the game was told. */
public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String script) {
        System.out.println("evalString: " + script);
        return 0;
    }
}
