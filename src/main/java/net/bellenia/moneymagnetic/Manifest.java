package net.bellenia.moneymagnetic;

/**
 * Provides references to the application's permission names.
 */
public final class Manifest {

    /**
     * Defines permissions for the Android's application.
     */
    public static final class permission {
        /**
         * Defines a unique permission for the application itself.
         */
        public static final java.lang.String C2D_MESSAGE = "net.bellenia.moneymagnetic.permission.C2D_MESSAGE";
    }
}
