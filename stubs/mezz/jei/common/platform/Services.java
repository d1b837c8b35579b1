// Stand-in for JEI: the loader-specific services.
package mezz.jei.common.platform;

public final class Services {
    public static final Platform PLATFORM = new Platform();

    public static final class Platform {
        public RecipeHelper getRecipeHelper() { return new RecipeHelper(); }
    }

    public static final class RecipeHelper {}
}
