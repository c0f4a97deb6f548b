// Stand-in for ButterKnife (its runtime is an AAR that Maven Central does not serve): the members this app calls.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> {
    };
}
