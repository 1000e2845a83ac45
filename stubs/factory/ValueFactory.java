// Stand-in for Dagger's Factory: a provider that makes its value.
package factory;

import inject.ValueProvider;

public interface ValueFactory extends ValueProvider {
}
