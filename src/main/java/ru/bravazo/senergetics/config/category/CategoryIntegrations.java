/*
 * Holds integration toggles: Avaritia is off by default and the Ender IO settings start as a fresh
 * default object. Neither field has a setter, so in this class only the full constructor assigns
 * them.
 */
package ru.bravazo.senergetics.config.category;

import lombok.Getter;

import ru.bravazo.senergetics.config.property.PropertyIntegrationEIO;

public class CategoryIntegrations extends Category{
    
    // <editor-fold defaultstate="collapsed" desc="Avaritia integration property">
    @Getter
    private boolean avaritiaIntegration = false;
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Ender IO integration property">
    @Getter
    private PropertyIntegrationEIO enderIoIntegration = new PropertyIntegrationEIO();
    // </editor-fold>

    public CategoryIntegrations(boolean avaritiaIntegration, PropertyIntegrationEIO enderIoIntegration) {
        this.avaritiaIntegration = avaritiaIntegration;
        this.enderIoIntegration = enderIoIntegration;
    }

    public CategoryIntegrations() {
    }
    
    
}
