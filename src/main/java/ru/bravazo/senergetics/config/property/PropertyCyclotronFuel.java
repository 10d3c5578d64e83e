/*
 * Describes a cyclotron fuel by its lifetime in ticks, radiation level and the PropertyItem that
 * names its recipe item.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Getter;
import lombok.Setter;

@Getter
@SuppressWarnings("MissingJavadoc")
public class PropertyCyclotronFuel {

	/**
	 * Has no setter, so the lifetime is fixed at construction.
	 */
	private int lifeTimeInTicks;
	@Setter
	private float radiationLevel;
	@Setter
	private PropertyItem recipeItem;

	public PropertyCyclotronFuel(int lifeTimeInTicks, float radiationLevel, PropertyItem recipeItem) {
		this.lifeTimeInTicks = lifeTimeInTicks;
		this.radiationLevel = radiationLevel;
		this.recipeItem = recipeItem;
	}
}
