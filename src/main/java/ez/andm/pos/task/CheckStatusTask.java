/*
 * A TimerTask whose run method is empty, so scheduling it on a Timer does nothing.
 */
package ez.andm.pos.task;

import java.util.TimerTask;

public class CheckStatusTask  extends TimerTask {

    @Override
    public void run() {
    }
}
