/*
 * Runs off the main thread, waits about 410 ms, then starts MainActivity from the splash screen
 * and finishes the screen.
 */
package app.horoscope;

import android.content.Intent;

import com.weltatia.drikmatchsubs.FlashScreen;
import com.weltatia.drikmatchsubs.MainActivity;

public final class SplashThread extends Thread {
    public final FlashScreen screen;

    public SplashThread(FlashScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void run() {
        Intent intent;
        try {
            intent = new Intent(this.screen, MainActivity.class);
            // elapsed takes the values 0, 10, …, 400, giving 41 sleeps of 10 ms each.
            for (long elapsed = 0L; elapsed <= 400L; elapsed += 10L) {
                Thread.sleep(10L);
            }
            this.screen.startActivity(intent);
        }
        catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        finally {
            // Finishing in finally closes the splash even when an interrupt skips startActivity.
            this.screen.finish();
        }
    }
}
