/*
 * Two directions a converter can run: EU into RF, or RF into EU.
 */
package ru.bravazo.senergetics.common.tileentity.energy.converter;

public enum ConverterMode {
    EU_TO_RF,
    RF_TO_EU;
}
