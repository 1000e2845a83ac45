// Stand-in for datatransport's WorkScheduler.
package scheduling;

public interface WorkScheduling {
}
