/*
 * Describes ore generation as min and max pairs for vein size, veins per chunk and height, plus a
 * spawn chance, read through getters only.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@SuppressWarnings("MissingJavadoc")
public class PropertyOreGenerator {

	/**
	 * Each min and max pair bounds one range, with the min field first.
	 */
	private int minVeinSize;
	private int maxVeinSize;

	private int minVeinsPerChunk;
	private int maxVeinsPerChunk;

	private int chanceToSpawn;

	private int minY;
	private int maxY;

	/**
	 * Values are stored exactly as passed.
	 */
	public PropertyOreGenerator(int minVeinSize, int maxVeinSize, int minVeinsPerChunk, int maxVeinsPerChunk, int chanceToSpawn, int minY, int maxY) {
		this.minVeinSize = minVeinSize;
		this.maxVeinSize = maxVeinSize;
		this.minVeinsPerChunk = minVeinsPerChunk;
		this.maxVeinsPerChunk = maxVeinsPerChunk;
		this.chanceToSpawn = chanceToSpawn;
		this.minY = minY;
		this.maxY = maxY;
	}

}
