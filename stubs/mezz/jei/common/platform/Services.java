// Stand-in for JEI.
package mezz.jei.common.platform;

public final class Services {
    public static final Platform PLATFORM = new Platform();

    public static final class Platform {
        /**
         * Returns the platform object itself in this stub, unlike JEI, whose platform returns a
         * separate recipe helper.
         */
        public Object getRecipeHelper() { return this; }
    }
}
