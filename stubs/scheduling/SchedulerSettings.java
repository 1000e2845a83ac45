// Stand-in for datatransport's SchedulerConfig: a clock and the upload settings per priority.
package scheduling;

import java.util.Map;

import time.TimeSource;

public class SchedulerSettings {
    public final TimeSource clock;
    public final Map values;

    public SchedulerSettings(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
