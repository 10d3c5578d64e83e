/*
 * Exercises the EU/RF converter. In EU_TO_RF mode it takes EU, turns 1 EU into 4 RF up to its RF
 * capacity, and pushes RF into adjacent receivers. In RF_TO_EU mode it takes RF and offers EU.
 * Each test opens the converter's screen by a right click in setUp, sets the mode and both
 * capacities through the same network messages the screen sends, then advances the world tick by
 * tick. The AfterEach hook clears the client player that setUp installs, so it does not carry into
 * other tests.
 */
package ru.bravazo.senergetics.common.tileentity.energy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyConverterNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyConverter;
import ru.bravazo.senergetics.common.tileentity.energy.converter.ConverterMode;
import ru.bravazo.senergetics.manager.network.MessageChangeConverterCapacity;
import ru.bravazo.senergetics.manager.network.MessageChangeConverterMode;

class EnergyConverterTest extends ModTest
{
    @AfterEach
    void forgetClientPlayer()
    {
        // Runs after every test, pass or fail.
        FMLCommonHandler.instance().setClientPlayer(null);
    }

    /** Right-clicks the converter with an empty hand, opening its screen, and sends what its buttons and fields send. */
    private void setUp(TileEntityEnergyConverter converter, ConverterMode mode, double rfCapacity, double euCapacity)
    {
        // The container is asserted open and the client player set before anything is sent. The
        // mode goes first, then both capacities in one message.
        world.func_147439_a(converter.field_145851_c, converter.field_145848_d, converter.field_145849_e)
                .func_149727_a(world, converter.field_145851_c, converter.field_145848_d, converter.field_145849_e, player, 1, 0.5F, 0.5F, 0.5F);
        assertInstanceOf(ContainerEnergyConverter.class, player.field_71070_bA);
        FMLCommonHandler.instance().setClientPlayer(player);
        mod.getNetworkManager().sendToServer(new MessageChangeConverterMode(mode));
        MessageChangeConverterCapacity capacity = new MessageChangeConverterCapacity();
        capacity.setRfEnergyCapacity(rfCapacity);
        capacity.setEuEnergyCapacity(euCapacity);
        mod.getNetworkManager().sendToServer(capacity);
    }

    // EU in, 4 RF per EU pushed into the adjacent RF receiver (a converter set to RF -> EU), EU out of that one.
    @Test
    void convertsEuToRfAndPushesItToNeighbour()
    {
        // The two converters touch along x, so RF made by the first can go straight into the
        // second.
        TileEntityEnergyConverter euToRf = place(BlockEnergyConverterNew.class, 0, 64, 0);
        TileEntityEnergyConverter rfToEu = place(BlockEnergyConverterNew.class, 1, 64, 0);
        setUp(euToRf, ConverterMode.EU_TO_RF, 1000, 1000);
        setUp(rfToEu, ConverterMode.RF_TO_EU, 1000, 1000);
        assertEquals(1000, euToRf.getRfEnergyCapacity());
        assertEquals(1000, euToRf.getEnergyCapacity());
        world.tick();
        assertEquals(ConverterMode.EU_TO_RF, euToRf.getMode());

        // A return of zero means all 100 EU were taken. In one tick 100 EU become 400 RF, which
        // are all pushed across, and the neighbour turns them back into 100 EU, leaving both RF
        // stores empty.
        assertEquals(0, euToRf.injectEnergy(ForgeDirection.UNKNOWN, 100, 32));
        world.tick();
        assertEquals(0, euToRf.getEnergyStored());
        assertEquals(0, euToRf.getRfEnergyStored());
        assertEquals(0, rfToEu.getRfEnergyStored());
        assertEquals(100, rfToEu.getEnergyStored());
        assertEquals(100, rfToEu.getOfferedEnergy());
        // drawEnergy takes out what a consumer pulled, bringing the store to zero.
        rfToEu.drawEnergy(100);
        assertEquals(0, rfToEu.getEnergyStored());
    }

    @Test
    void conversionStopsAtTheTargetCapacity()
    {
        TileEntityEnergyConverter converter = place(BlockEnergyConverterNew.class, 0, 64, 0);
        setUp(converter, ConverterMode.EU_TO_RF, 512, 512);
        world.tick();
        // 200 EU go in, but the RF store stops at 512, which needs only 512 / 4 = 128 EU, so 72 EU
        // stay.
        converter.injectEnergy(ForgeDirection.UNKNOWN, 200, 32);
        world.tick();
        assertEquals(512, converter.getRfEnergyStored());
        assertEquals(200 - 512 / 4, converter.getEnergyStored());

        // The converter is switched to RF_TO_EU with an EU capacity of 100. It holds 72 EU, so the
        // 28 EU of room take 28 * 4 = 112 RF, leaving 400.
        setUp(converter, ConverterMode.RF_TO_EU, 512, 100);
        world.tick();
        assertEquals(100, converter.getEnergyStored(), "28 EU of room filled");
        assertEquals(512 - 28 * 4, converter.getRfEnergyStored());
        converter.drawEnergy(100);
        // With 500 RF held only 12 more fit under 512. The tick then converts 400 RF into a full
        // 100 EU, leaving 112.
        converter.setRfEnergyStored(500);
        assertEquals(12, converter.receiveEnergy(ForgeDirection.UP, 100, false));
        world.tick();
        assertEquals(100, converter.getEnergyStored());
        assertEquals(512 - 400, converter.getRfEnergyStored());
    }

    @Test
    void eachModeRefusesTheOtherSide()
    {
        TileEntityEnergyConverter converter = place(BlockEnergyConverterNew.class, 0, 64, 0);
        world.tick();
        // A new converter defaults to RF_TO_EU. Injected EU comes back whole, it emits EU but
        // accepts none, and it takes RF but gives none out. The 40 RF become 10 EU on the tick.
        assertEquals(ConverterMode.RF_TO_EU, converter.getMode(), "default");
        assertEquals(50, converter.injectEnergy(ForgeDirection.UNKNOWN, 50, 32));
        assertFalse(converter.acceptsEnergyFrom(null, ForgeDirection.UP));
        assertTrue(converter.emitsEnergyTo(null, ForgeDirection.UP));
        assertEquals(40, converter.receiveEnergy(ForgeDirection.UP, 40, false));
        assertEquals(0, converter.extractEnergy(ForgeDirection.UP, 40, false));
        world.tick();
        assertEquals(10, converter.getEnergyStored());

        // After the switch to EU_TO_RF, RF input and EU output are shut, and the 10 EU held are
        // turned back into 40 RF.
        setUp(converter, ConverterMode.EU_TO_RF, 512, 512);
        world.tick();
        assertEquals(0, converter.receiveEnergy(ForgeDirection.UP, 40, false));
        assertEquals(0, converter.getOfferedEnergy());
        assertFalse(converter.emitsEnergyTo(null, ForgeDirection.UP));
        assertEquals(0, converter.getEnergyStored());
        assertEquals(40, converter.getRfEnergyStored());
    }

    @Test
    void pushesOnlyWhatTheNeighbourAcceptsAndNegativeCapacityIsZero()
    {
        TileEntityEnergyConverter source = place(BlockEnergyConverterNew.class, 0, 64, 0);
        // The neighbour sits directly above the source. Its EU capacity of -5 is read as 0, so it
        // keeps whatever RF it receives.
        TileEntityEnergyConverter neighbour = place(BlockEnergyConverterNew.class, 0, 65, 0);
        setUp(source, ConverterMode.EU_TO_RF, 1000, 1000);
        setUp(neighbour, ConverterMode.RF_TO_EU, 100, -5);
        assertEquals(0, neighbour.getEnergyCapacity());
        world.tick();
        source.injectEnergy(ForgeDirection.UNKNOWN, 100, 32);
        // 100 EU make 400 RF. The neighbour takes only its 100 RF capacity, and the source keeps
        // the other 300.
        world.tick();
        assertEquals(100, neighbour.getRfEnergyStored());
        assertEquals(300, source.getRfEnergyStored());
        assertEquals(0, neighbour.getEnergyStored());

        // With the neighbour emptied and its block removed, the next tick must leave the source's
        // 300 RF untouched.
        neighbour.setRfEnergyStored(0);
        world.func_147468_f(0, 65, 0);
        world.tick();
        assertEquals(300, source.getRfEnergyStored(), "a removed neighbour gets nothing");
    }

    @Test
    void saveAndLoadKeepModeCapacitiesAndStores()
    {
        TileEntityEnergyConverter converter = place(BlockEnergyConverterNew.class, 0, 64, 0);
        setUp(converter, ConverterMode.EU_TO_RF, 2000, 700);
        world.tick();
        // Of the 600 EU injected, 500 fill the 2000 RF store at 4 RF per EU, and 100 EU stay,
        // within the 700 capacity.
        converter.injectEnergy(ForgeDirection.UNKNOWN, 600, 32);
        world.tick();
        NBTTagCompound nbt = new NBTTagCompound();
        converter.func_145841_b(nbt);
        world.func_147468_f(0, 64, 0);

        // A new converter at the same spot, loaded from the tag, gets back the mode, both
        // capacities and both stores, and still accepts EU.
        TileEntityEnergyConverter loaded = place(BlockEnergyConverterNew.class, 0, 64, 0);
        loaded.func_145839_a(nbt);
        assertEquals(ConverterMode.EU_TO_RF, loaded.getMode());
        assertEquals(2000, loaded.getRfEnergyCapacity());
        assertEquals(700, loaded.getEnergyCapacity());
        assertEquals(2000, loaded.getRfEnergyStored());
        assertEquals(100, loaded.getEnergyStored());
        assertEquals(0, loaded.injectEnergy(ForgeDirection.UNKNOWN, 50, 32), "still takes EU after loading");
    }
}
