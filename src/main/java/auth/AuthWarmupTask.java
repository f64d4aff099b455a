package auth;

import loader.SdkLoader;

/**
 * Started on its own thread from OneKeyConfig's static initializer.
 */
public final class AuthWarmupTask implements Runnable {

    @Override
    public void run() {
        // Reading the field makes sure the class is loaded and initialized.
        int state = SdkLoader.STATE;
    }
}
