// Stand-in for JEI: marks the plugins it creates.
package mezz.jei.api;

public @interface JeiPlugin {}
