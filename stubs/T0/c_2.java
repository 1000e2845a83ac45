// Stand-in for ActivityResultContract.SynchronousResult.
package T0;

public final class c_2 {
}
