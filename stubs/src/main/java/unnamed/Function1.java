// Library name used by the first commit for kotlin's Function1 (DispatchLambda is passed to Room and kotlin APIs); it is that interface.
package unnamed;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
