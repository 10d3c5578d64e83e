// Stand-in for Minecraft 1.7.10's EntityLivingBase (host program, not the real one): health, attributes, death and drops.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class EntityLivingBase extends Entity {
    private final Map<String, IAttributeInstance> attributes = new HashMap<>();
    private final Map<String, AttributeModifier> heldItemModifiers = new HashMap<>();
    private float health;
    private boolean dead;
    public int field_70725_aQ; // deathTime
    protected int field_70718_bc; // recentlyHit
    protected EntityPlayer field_70717_bb; // attackingPlayer
    private Entity lastAttacker;
    public boolean captureDrops;
    public ArrayList<EntityItem> capturedDrops = new ArrayList<>();

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        this.health = func_110138_aP();
    }

    /** applyEntityAttributes: registers the attributes; subclasses set their base values. */
    protected void func_110147_ax() {
        registerAttribute(SharedMonsterAttributes.field_111267_a);
    }

    /** The attribute's instance, made on first use (safe to call while constructing). */
    protected IAttributeInstance registerAttribute(IAttribute attribute) {
        return attributes.computeIfAbsent(attribute.func_111108_a(), k -> new ModifiableAttributeInstance(attribute));
    }

    /** getEntityAttribute; also applies the held item's attribute modifiers, as equipment changes would. */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        IAttributeInstance instance = registerAttribute(attribute);
        AttributeModifier old = heldItemModifiers.remove(attribute.func_111108_a());
        if (old != null) instance.func_111124_b(old);
        ItemStack held = func_70694_bm();
        if (held != null && held.func_77973_b() != null) {
            Item item = held.func_77973_b();
            // Only the first modifier is applied, under a fresh random id; Minecraft applies them
            // all when equipment changes.
            for (Object o : item.getAttributeModifiers(held).get(attribute.func_111108_a())) {
                AttributeModifier modifier = (AttributeModifier) o;
                modifier = new AttributeModifier(UUID.randomUUID(), modifier.func_111166_b(), modifier.func_111164_d(), modifier.func_111169_c());
                instance.func_111121_a(modifier);
                heldItemModifiers.put(attribute.func_111108_a(), modifier);
                break;
            }
        }
        return instance;
    }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, func_110138_aP())); }

    public float func_110138_aP() { return (float) registerAttribute(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    public void func_130011_c(Entity entity) { lastAttacker = entity; }

    public ItemStack func_70694_bm() { return null; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No hurt cooldown, armour, potions or Forge attack and hurt events apply, unlike
        // Minecraft; damage comes straight off health.
        if (field_70170_p != null && field_70170_p.field_72995_K) return false;
        if (health <= 0 || field_70128_L) return false;
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityPlayer player) {
            field_70718_bc = 100;
            field_70717_bb = player;
        }
        func_70606_j(health - amount);
        if (health <= 0) func_70645_a(source);
        return true;
    }

    /** onDeath: drops are gathered, offered to LivingDropsEvent, and spawned into the world unless it is canceled (each call, as in 1.7.10). */
    public void func_70645_a(DamageSource source) {
        dead = true;
        if (field_70170_p == null || field_70170_p.field_72995_K) return;
        captureDrops = true;
        capturedDrops.clear();
        // Looting is always 0 and no equipment or rare drops roll; Minecraft uses a player
        // killer's looting, checks doMobLoot and fires LivingDeathEvent first.
        func_70628_a(field_70718_bc > 0, 0);
        captureDrops = false;
        if (!ForgeHooks.onLivingDrops(this, source, capturedDrops, 0, field_70718_bc > 0, 0)) {
            for (EntityItem item : capturedDrops) field_70170_p.func_72838_d(item);
        }
    }

    /** dropFewItems */
    protected void func_70628_a(boolean recentlyHit, int looting) {}

    public EntityItem func_145779_a(Item item, int count) {
        return func_70099_a(new ItemStack(item, count, 0), 0.0F);
    }

    /** entityDropItem: captured while dying, else spawned. */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack == null || stack.field_77994_a == 0) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        item.field_145804_b = 10;
        if (captureDrops) capturedDrops.add(item);
        else field_70170_p.func_72838_d(item);
        return item;
    }

    /** getExperiencePoints */
    protected int func_70693_a(EntityPlayer player) { return 0; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70718_bc > 0) field_70718_bc--;
        if (health <= 0 && !field_70128_L && ++field_70725_aQ >= 20) {
            // One orb carries all the experience once any player has hit it; Minecraft needs a
            // recent hit and splits it into several orbs.
            if (field_70170_p != null && !field_70170_p.field_72995_K && field_70717_bb != null) {
                int xp = func_70693_a(field_70717_bb);
                if (xp > 0) field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, xp));
            }
            func_70106_y();
        }
    }
}
