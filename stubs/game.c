/*
 * Stand-in for the native game library "game" (the cocos2d-x game itself), which is not rebuilt
 * here. The build compiles it into libgame.so so that EarDoctorClinic's System.loadLibrary("game")
 * finds a library; it holds no code.
 */
