// Stand-in for Forge Mod Loader 1.7.10's GameRegistry (host program, not the real one): blocks, items and tile entities by name, recipes, smelting, world generators.
package cpw.mods.fml.common.registry;

import java.lang.reflect.Constructor;
import java.util.*;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry
{
    /** A crafting recipe as added: shaped ones keep their grid (width x height, null = empty), shapeless ones their inputs. */
    public record CraftingRecipe(ItemStack output, boolean shaped, int width, int height, List<ItemStack> inputs)
    {
    }

    private static final Map<String, Block> BLOCKS = new LinkedHashMap<>();
    private static final Map<String, Item> ITEMS = new LinkedHashMap<>();
    private static final List<CraftingRecipe> RECIPES = new ArrayList<>();
    private static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();
    private static final Map<IWorldGenerator, Integer> WORLD_GENERATOR_WEIGHTS = new IdentityHashMap<>();

    private static String qualify(String name)
    {
        return name.indexOf(':') >= 0 ? name : Loader.instance().activeModId() + ":" + name;
    }

    public static Block registerBlock(Block block, String name)
    {
        return registerBlock(block, ItemBlock.class, name);
    }

    /** Registers the block and an item form made by itemClass's (Block, args...) constructor. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemArgs)
    {
        String id = qualify(name);
        BLOCKS.put(id, block);
        Block.field_149771_c.register(id, block);
        if (itemClass != null)
        {
            registerItem(newItemBlock(itemClass, block, itemArgs), name);
        }
        return block;
    }

    private static ItemBlock newItemBlock(Class<? extends ItemBlock> itemClass, Block block, Object[] args)
    {
        for (Constructor<?> constructor : itemClass.getDeclaredConstructors())
        {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.length + 1 || !types[0].isInstance(block))
            {
                continue;
            }
            Object[] all = new Object[types.length];
            all[0] = block;
            System.arraycopy(args, 0, all, 1, args.length);
            try
            {
                constructor.setAccessible(true);
                return (ItemBlock) constructor.newInstance(all);
            }
            catch (IllegalArgumentException e)
            {
                // argument types differ: try the next constructor
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException("Cannot create " + itemClass.getName(), e);
            }
        }
        throw new IllegalArgumentException(itemClass.getName() + " has no constructor (Block" + ", ...) for " + args.length + " more arguments");
    }

    public static Item registerItem(Item item, String name)
    {
        String id = qualify(name);
        ITEMS.put(id, item);
        Item.field_150901_e.register(id, item);
        return item;
    }

    public static Item registerItem(Item item, String name, String modId)
    {
        return registerItem(item, modId + ":" + name);
    }

    public static Block findBlock(String modId, String name)
    {
        // Lookups see only what was registered through this class, so a vanilla name such as
        // minecraft:stone gives null here, while FML looks the name up in the game's full block or
        // item registry.
        return BLOCKS.get(modId + ":" + name);
    }

    public static Item findItem(String modId, String name)
    {
        return ITEMS.get(modId + ":" + name);
    }

    public static Map<String, Item> getItems()
    {
        return Collections.unmodifiableMap(ITEMS);
    }

    /** The game's tile entity table then knows the class by this id (saving and loading by "id"). */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
    {
        TileEntity.func_145826_a(tileEntityClass, id);
    }

    // ---- crafting ----

    /** params: pattern rows (strings or one String[]), then pairs of a key char and an ItemStack, Item or Block. */
    public static void addShapedRecipe(ItemStack output, Object... params)
    {
        List<String> rows = new ArrayList<>();
        int i = 0;
        if (params[i] instanceof String[] array)
        {
            rows.addAll(Arrays.asList(array));
            i++;
        }
        else
        {
            while (params[i] instanceof String row)
            {
                rows.add(row);
                i++;
            }
        }
        Map<Character, ItemStack> keys = new HashMap<>();
        for (; i < params.length; i += 2)
        {
            keys.put((Character) params[i], toStack(params[i + 1]));
        }
        int width = rows.stream().mapToInt(String::length).max().orElse(0);
        List<ItemStack> grid = new ArrayList<>();
        for (String row : rows)
        {
            for (int x = 0; x < width; x++)
            {
                ItemStack stack = x < row.length() ? keys.get(row.charAt(x)) : null;
                grid.add(stack == null ? null : stack.func_77946_l());
            }
        }
        // Recipes only go into this class's own list, read back through getRecipes, which FML
        // lacks; FML hands addShapedRecipe and addShapelessRecipe to the game's CraftingManager
        // instead.
        RECIPES.add(new CraftingRecipe(output.func_77946_l(), true, width, rows.size(), grid));
    }

    public static void addShapelessRecipe(ItemStack output, Object... params)
    {
        List<ItemStack> inputs = new ArrayList<>();
        for (Object param : params)
        {
            inputs.add(toStack(param));
        }
        RECIPES.add(new CraftingRecipe(output.func_77946_l(), false, 0, 0, inputs));
    }

    private static ItemStack toStack(Object o)
    {
        if (o instanceof ItemStack stack) return stack.func_77946_l();
        if (o instanceof Item item) return new ItemStack(item);
        if (o instanceof Block block) return new ItemStack(block, 1, 32767);
        throw new IllegalArgumentException("Invalid recipe ingredient " + o);
    }

    public static List<CraftingRecipe> getRecipes()
    {
        return Collections.unmodifiableList(RECIPES);
    }

    // ---- smelting ----

    public static void addSmelting(Block input, ItemStack output, float xp)
    {
        FurnaceRecipes.func_77602_a().func_151393_a(input, output, xp);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp)
    {
        FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
    }

    // ---- world generation ----

    public static void registerWorldGenerator(IWorldGenerator generator, int weight)
    {
        WORLD_GENERATORS.add(generator);
        WORLD_GENERATOR_WEIGHTS.put(generator, weight);
        WORLD_GENERATORS.sort(Comparator.comparingInt(WORLD_GENERATOR_WEIGHTS::get));
    }

    /** Runs every generator for the chunk, lightest weight first, each with a Random seeded from the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
        // The seed depends only on the chunk coordinates, so a chunk gets the same random numbers
        // in every world; FML also mixes the world seed into each chunk's seed.
        long chunkSeed = chunkX * 341873128712L + chunkZ * 132897987541L;
        for (IWorldGenerator generator : WORLD_GENERATORS)
        {
            generator.generate(new Random(chunkSeed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
