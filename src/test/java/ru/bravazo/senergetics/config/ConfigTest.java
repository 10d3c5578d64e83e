/*
 * Checks two JSON configs against the files under config/senergetics: how the generation config
 * handles an ore name it has no entry for, and how the query config fills in sections missing from
 * its file. Each test copies the file's bytes before changing anything and writes them back in
 * finally, so the edits made to reach a case do not leak into later tests or runs. The generation
 * test also removes the entry it created from the mod's shared in-memory config.
 */
package ru.bravazo.senergetics.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.config.property.query.PropertyQuery;
import ru.bravazo.senergetics.config.property.query.PropertyQueryDimension;
import ru.bravazo.simplecore.api.config.property.PropertyOre;

class ConfigTest extends ModTest
{
    /**
     * Relative path, so it resolves against the directory the tests run from; the files must
     * already exist there, or readAllBytes throws before the try starts.
     */
    private static final Path DIR = Path.of("config/senergetics");

    @Test
    void unknownOreGetsAStoredDisabledPlaceholderAndKnownOnesAreReadBack() throws IOException
    {
        GenerationConfig config = mod.getGeneratorConfig();
        Path file = DIR.resolve("generation.json");
        byte[] saved = Files.readAllBytes(file);
        try
        {
            PropertyOre placeholder = config.getPropertyOre("Test-Ore");
            // A name differing only in letter case must return the very same object, so ores are
            // keyed case-insensitively (lower-cased, as containsKey("test-ore") later shows) and
            // the disabled placeholder is created once.
            assertSame(placeholder, config.getPropertyOre("test-ORE"));
            assertFalse(placeholder.getConfig().isEnabled());
            assertTrue(placeholder.getConfig().getDimensions().allows(0));
            assertEquals(0, placeholder.getGenerating().getRarity());

            // Written at once: a config read from the file has it; an ore enabled in the file reads back enabled.
            Files.writeString(file, Files.readString(file).replaceFirst("\"enabled\": false", "\"enabled\": true"));
            GenerationConfig read = new GenerationConfig();
            read.readFromDisk();
            assertTrue(read.getOres().containsKey("test-ore"));
            // replaceFirst above flipped only the first "enabled": false in the text; the first
            // key read back is then looked up upper-cased, which again exercises case-insensitive
            // lookup.
            String first = read.getOres().keySet().iterator().next();
            assertTrue(read.getPropertyOre(first.toUpperCase()).getConfig().isEnabled());
        }
        finally
        {
            // The placeholder sits in the mod's shared config, so it is removed there as well as
            // restored away on disk.
            config.getOres().remove("test-ore");
            Files.write(file, saved);
        }
    }

    @Test
    void queryConfigFillsOnlyMissingSectionsAndSavesThem() throws IOException
    {
        Path file = DIR.resolve("query.json");
        byte[] saved = Files.readAllBytes(file);
        try
        {
            // Only an empty patterns section is present: patterns stay empty rather than being
            // refilled, while the query and dimension sections are absent and get defaults.
            Files.writeString(file, "{\"patterns\": []}");
            QueryConfig config = new QueryConfig();
            config.readFromDisk();
            assertTrue(config.getPatterns().isEmpty());

            PropertyQuery query = config.getQuery();
            assertEquals(60, query.getTicksToDrill());
            assertEquals(20.0, query.getEnergyUsage());
            assertEquals(40000.0, query.getEnergyCapacity());

            // An unknown dimension id creates and stores a default entry named "New undefined
            // world", so a second lookup returns the same object.
            PropertyQueryDimension dimension = config.getDimension("nether");
            assertEquals("New undefined world", dimension.getName());
            assertSame(dimension, config.getDimension("nether"));

            // Defaults are saved at once: the file now holds ticksToDrill 60, and a fresh
            // QueryConfig reads the new dimension back from it.
            assertTrue(Files.readString(file).contains("\"ticksToDrill\": 60"));
            QueryConfig read = new QueryConfig();
            read.readFromDisk();
            assertEquals("New undefined world", read.getDimensions().iterator().next().getName());

            // Without a patterns section the coal example is made.
            Files.writeString(file, "{}");
            QueryConfig empty = new QueryConfig();
            empty.readFromDisk();
            assertEquals("coal", empty.getPatterns().get(0).getId());
            assertTrue(Files.readString(file).contains("minecraft:coal"));
        }
        finally
        {
            Files.write(file, saved);
        }
    }
}
