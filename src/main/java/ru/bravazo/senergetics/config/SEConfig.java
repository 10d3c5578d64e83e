/*
 * Base for the named config files: a name such as "query" maps to config/senergetics/query.json
 * under the working directory.
 */
package ru.bravazo.senergetics.config;

import java.nio.file.Paths;

import ru.bravazo.simplecore.api.config.SimpleGsonConfig;

public class SEConfig extends SimpleGsonConfig{
    
    public SEConfig(String fileName){
        super(Paths.get(System.getProperty("user.dir")+"/config/senergetics/"+fileName+".json"));
    }
    
}
