// Stand-in for JEI.
package mezz.jei.api.recipe;

public final class RecipeType<T> {
    private final String uid;

    public RecipeType(String uid) { this.uid = uid; }
    public String getUid() { return uid; }
    @Override
    public String toString() { return uid; }
}
