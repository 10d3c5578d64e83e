/*
 * An electric tree tap. Using it on rubber wood scans that block's vertical column with
 * findRubberWoods and calls extractRubber on each position found. For every position that yields
 * resin, the server side draws the configured energy and gives the player rubber, dropping any
 * part that does not fit at the player's position. The resin stacks only decide how many rubber
 * stacks are given, not their size.
 */
package ru.bravazo.senergetics.common.item.tool.electric;

import ic2.core.IC2;
import ic2.core.Ic2Items;
import ic2.core.audio.PositionSpec;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.property.tool.PropertyElectricTool;
import ru.bravazo.simplecore.api.util.InventoryUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class ItemElectricTreeTap extends ItemElectricTool<PropertyElectricTool>
{
  public ItemElectricTreeTap()
  {
    super("electric_treetap", SEnergetics.getInstance().getConfig().getItems().getTools().getPropertyElectricTreeTap());
  }

  @Override
  public void onClientPlayerHandTick(ItemStack stack, EntityPlayer player)
  {
  }

  /**
   * Every block counts as effective, so the fixed slow speed below applies to any block the tool
   * mines.
   */
  @Override
  protected boolean isEffectiveForBlock(@Nonnull Block block)
  {
    return true;
  }

  @Override
  protected float getEffectiveSpeed(@Nonnull ItemStack stack, @Nonnull Block block)
  {
    return 0.1F;
  }

  @Override
  public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int posX, int posY, int posZ, int side, float hitX, float hitY, float hitZ)
  {
    Block block = world.func_147439_a(posX, posY, posZ);
    if (block == null) return false;
    // Fails before scanning when there is not enough charge for even one extraction.
    if (!canUseCharge(stack, this.getProperties().getEnergyUsage())) return false;
    if (isRubberWood(block))
    {
      List<ChunkCoordinates> coordinates = findRubberWoods(world, posX, posY, posZ);
      coordinates.forEach(pos -> {
          // The charge is checked again for each position, so tapping stops partway through once
          // energy runs out. This return only skips the current position.
          if (!canUseCharge(stack, this.getProperties().getEnergyUsage())) return;
          List<ItemStack> stacks = extractRubber(player, world, pos);
          // Charge use and rubber delivery happen only when the world is not remote, that is, on
          // the server.
          if (!stacks.isEmpty() && !world.field_72995_K)
          {
            useCharge(stack, this.getProperties().getEnergyUsage(), player);
            stacks.stream()
              .map(stackResin -> {
                  ItemStack stackRubber = Ic2Items.rubber.func_77946_l();
                  // Each non-empty result becomes one copy of the rubber item with four times its
                  // stack size, whatever amount of resin was extracted.
                  stackRubber.field_77994_a *= 4;
                  return stackRubber;
                }).forEach(stackRubber -> {
                stackRubber = InventoryUtils.addItemToPlayer(player, stackRubber);
                if (stackRubber != null)
                  ItemStackHelper.dropItemAtPos(stackRubber, world, (float)player.field_70165_t, (float)player.field_70163_u, (float)player.field_70161_v);
              });
          }
      });
      // Returns true on any rubber wood hit, even when nothing was extracted.
      return true;
    }
    return false;
  }

  private static List<ItemStack> extractRubber(EntityPlayer player, World world, ChunkCoordinates pos)
  {
    List<ItemStack> stacks = new ArrayList<>();
    int meta = world.func_72805_g(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);
    // Only metadata 2 to 5 is tapped. Adding 6 (3 becomes 9) takes the block out of that range, so
    // it yields nothing more until its metadata changes.
    if (2 <= meta && meta < 6)
    {
      if (IC2.platform.isSimulating())
      {
        world.func_72921_c(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c, meta + 6, 3);
        stacks.add(StackUtil.copyWithSize(Ic2Items.resin, world.field_73012_v.nextInt(3) + 1));
        if (player != null) 
          IC2.achievements.issueAchievement(player, "acquireResin");
        Block block = StackUtil.getBlock(Ic2Items.rubberWood);
        // Schedules a block update after the rubber wood block's own tick rate.
        world.func_147464_a(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c, block, block.func_149738_a(world));
      }
      // The sound is decided separately from the simulating branch, so it plays wherever rendering
      // happens.
      if (IC2.platform.isRendering() && player != null)
        IC2.audioManager.playOnce(player, PositionSpec.Hand, "Tools/Treetap.ogg", true, IC2.audioManager.getDefaultVolume());
    }
    return stacks;
  }

  private static boolean isRubberWood(Block block)
  {
    return block != null && Ic2Items.rubberWood != null && StackUtil.equals(block, Ic2Items.rubberWood);
  }

  private static List<ChunkCoordinates> findRubberWoods(World world, int posX, int posY, int posZ)
  {
    List<ChunkCoordinates> coordinates = new ArrayList<>();
    // Checks 32 blocks at the same X and Z, from 16 below to 15 above the clicked block. For
    // example, Y 64 covers 48 to 79.
    for (int offsetY = posY - 16; offsetY < posY + 16; ++offsetY)
    {
      if (isRubberWood(world.func_147439_a(posX, offsetY, posZ)))
      {
        coordinates.add(new ChunkCoordinates(posX, offsetY, posZ));
      }
    }
    return coordinates;
  }
}
