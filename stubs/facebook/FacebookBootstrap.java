// Stand-in for the module's bootstrap: the module itself is not rebuilt.
package facebook;

public class FacebookBootstrap {
}
