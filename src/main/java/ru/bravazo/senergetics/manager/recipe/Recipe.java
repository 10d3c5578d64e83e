package ru.bravazo.senergetics.manager.recipe;

public abstract class Recipe<P, I, O> {

    protected O output;

    /**
     * Compile recipe properties into more readable and usable for recipe manager.
     *
     * @param properties recipe properties from config
     */
    public abstract void build(P properties);

    /**
     * Check match this recipe with inputs.
     *
     * @param inputs any inputs for checking recipe
     * @return true if matches, otherwise false
     */
    public abstract boolean isMatches(I inputs);

    /**
     * Get first matched recipe output when isMatches method returns true.
     *
     * @return first matched recipe output
     */
    public abstract O getOutput();

}
