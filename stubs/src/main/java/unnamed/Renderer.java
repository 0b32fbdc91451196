// Stand-in for a library internal used by FactoryKey and ZeroSpringProvider; no job runs through it.
package unnamed;

public interface Renderer {
}
