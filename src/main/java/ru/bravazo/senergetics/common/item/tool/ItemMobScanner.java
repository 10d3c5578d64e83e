package ru.bravazo.senergetics.common.item.tool;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.common.item.ItemSE;
import ru.bravazo.senergetics.common.tileentity.component.spawner.EntityProvider;
import ru.bravazo.senergetics.common.tileentity.component.spawner.exception.EntityProviderException;

/**
 * Holds one scanned mob. CommonEventHandler writes the mob into the stack tag (its EntityProvider
 * data and "entityName") and sets damage 1; the spawner reads the provider back from slot 0.
 */
public class ItemMobScanner extends ItemSE
{
    public ItemMobScanner()
    {
        super("item_mob_scanner");
        // One mob per scanner, so scanners never stack.
        this.func_77625_d(1);
    }

    /**
     * Players cannot be scanned, nor mobs made by a spawner (they carry the spawner position in
     * their entity data), so a spawner cannot be used to copy its own mob.
     */
    public boolean isEntityBlacklisted(EntityLivingBase entity)
    {
        return entity instanceof EntityPlayer || entity.getEntityData().func_74764_b("spawnerPosX");
    }

    /**
     * The provider stored on the stack, or null when the stack holds no mob or the stored mob can
     * no longer be made (class gone or no spawner config entry for it).
     */
    @Nullable
    public EntityProvider<?> getEntityProvider(ItemStack itemStack)
    {
        if (itemStack == null || !itemStack.func_77942_o() || !itemStack.func_77978_p().func_74764_b("entityClass"))
        {
            return null;
        }
        EntityProvider<?> provider = new EntityProvider<>();
        try
        {
            provider.readFromNBT(itemStack.func_77978_p());
        }
        catch (EntityProviderException e)
        {
            return null;
        }
        return provider;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean isNormal)
    {
        if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b("entityName"))
        {
            tooltip.add("Моб: " + EnumChatFormatting.YELLOW + StatCollector.func_74838_a(itemStack.func_77978_p().func_74779_i("entityName")));
        }
        else
        {
            tooltip.add("Нажмите по мобу, чтобы");
            tooltip.add("отсканировать его.");
        }
    }
}
