// Stand-in for datatransport's SchedulerConfig.ConfigValue builder.
package config;

import java.util.Set;

public class ConfigBuilder {
    public final int kind;
    public Set flags;
    public Long delta;
    public Long maxDelay;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }

    public ConfigBuilder build() {
        // The library's message also lists each missing property.
        if (delta == null || maxDelay == null || flags == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return this;
    }
}
