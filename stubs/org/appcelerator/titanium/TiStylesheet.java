// Stand-in for the runtime's stylesheet: holds no styles.
package org.appcelerator.titanium;

public class TiStylesheet {
}
