/*
 * Holds the mod's main settings, kept as JSON at config/senergetics/config.json under the working
 * directory and split into category objects for integrations, machines, items and recipes.
 * sendToPlayers sends the whole object to every connected player in one sync message, so clients
 * get the server's values.
 */
package ru.bravazo.senergetics.config;

import java.io.IOException;
import java.nio.file.Paths;

import lombok.Getter;
import lombok.Setter;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.category.CategoryIntegrations;
import ru.bravazo.senergetics.config.category.CategoryItems;
import ru.bravazo.senergetics.config.category.CategoryMachines;
import ru.bravazo.senergetics.config.category.CategoryRecipes;
import ru.bravazo.senergetics.manager.network.MessageConfigSync;
import ru.bravazo.simplecore.api.config.SimpleGsonConfig;
import ru.bravazo.simplecore.api.util.server.ServerHelper;

public class BaseConfig extends SimpleGsonConfig {

    // <editor-fold defaultstate="collapsed" desc="Integrations property">
    @Getter
    @Setter
    private CategoryIntegrations integrations = new CategoryIntegrations();
    
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Machines property">
    @Getter
    @Setter
    private CategoryMachines machines = new CategoryMachines();
    
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Items property">
    @Getter
    @Setter
    private CategoryItems items = new CategoryItems();
    
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Recipes property">
    @Getter
    @Setter
    private CategoryRecipes recipes = new CategoryRecipes();
    
    // </editor-fold>
    
    public BaseConfig(){
        // The path is built from the user.dir property when the object is constructed, so the
        // file's location follows the process working directory.
        super(Paths.get(System.getProperty("user.dir")+"/config/senergetics/config.json"));
    }
    
    /**
     * The message is built once and reused for each player. The IOException can only come from its
     * constructor, because the lambda cannot throw checked exceptions. On that failure nobody
     * receives anything and only the error log entry remains.
     */
    public void sendToPlayers(){
        try {
            MessageConfigSync msg = new MessageConfigSync(this);
            ServerHelper.playersStream().forEach(pl->{
                SEnergetics.getInstance().getNetworkManager().sendTo(msg, pl);
            });
        } catch (IOException ex) {
            SEnergetics.getInstance().getLogger().error("Failed to send SEnergeticsConfig to players!", ex);
        }
    }
}
