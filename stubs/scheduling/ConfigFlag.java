// Stand-in for datatransport's SchedulerConfig.Flag.
package scheduling;

public enum ConfigFlag {
    DEVICE_IDLE
}
