// Stand-in for Minecraft 1.7.10's Container (host program, not the real one): slots, slot clicks (pickup/put, shift-click
// via transferStackInSlot, hotbar swap), mergeItemStack and change detection sent to its ICrafting listeners.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    @SuppressWarnings("rawtypes")
    public List field_75153_a = new ArrayList();
    @SuppressWarnings("rawtypes")
    public List field_75151_b = new ArrayList();
    @SuppressWarnings("rawtypes")
    protected List field_75149_d = new ArrayList();

    @SuppressWarnings("unchecked")
    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(null);
        return slot;
    }

    @SuppressWarnings("unchecked")
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack current = ((Slot) field_75151_b.get(i)).func_75211_c();
            ItemStack known = (ItemStack) field_75153_a.get(i);
            if (!ItemStack.func_77989_b(known, current)) {
                known = current == null ? null : current.func_77946_l();
                field_75153_a.set(i, known);
                for (Object c : field_75149_d) ((ICrafting) c).func_71111_a(this, i, known);
            }
        }
    }

    public Slot func_75139_a(int id) { return (Slot) field_75151_b.get(id); }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = func_75139_a(index);
        return slot != null ? slot.func_75211_c() : null;
    }

    public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        ItemStack result = null;
        if (mode == 1 && (button == 0 || button == 1)) {
            if (slotId < 0) return null;
            Slot slot = func_75139_a(slotId);
            if (slot == null || !slot.func_82869_a(player)) return null;
            // Stops after at most 64 transfers; vanilla repeats through retrySlotClick with no
            // such cap while the slot still holds the same item.
            for (int guard = 0; guard < 64; guard++) {
                ItemStack moved = func_82846_b(player, slotId);
                if (moved == null) break;
                if (result == null) result = moved.func_77946_l();
                ItemStack left = slot.func_75211_c();
                if (left == null || left.func_77973_b() != moved.func_77973_b()) break;
            }
            return result;
        }
        if (mode == 0 && (button == 0 || button == 1)) {
            // Slot ids below zero do nothing here; vanilla treats -999 as a click outside the
            // window and drops the held stack.
            if (slotId < 0) return null;
            Slot slot = func_75139_a(slotId);
            if (slot == null) return null;
            ItemStack inSlot = slot.func_75211_c();
            ItemStack held = inv.func_70445_o();
            if (inSlot != null) result = inSlot.func_77946_l();
            if (inSlot == null) {
                if (held != null && slot.func_75214_a(held)) {
                    int n = Math.min(button == 0 ? held.field_77994_a : 1, slot.func_75219_a());
                    if (n > 0) slot.func_75215_d(held.func_77979_a(n));
                    if (held.field_77994_a == 0) inv.func_70437_b(null);
                }
            } else if (slot.func_82869_a(player)) {
                if (held == null) {
                    int n = button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
                    ItemStack taken = slot.func_75209_a(n);
                    inv.func_70437_b(taken);
                    if (inSlot.field_77994_a == 0) slot.func_75215_d(null);
                    slot.func_82870_a(player, inv.func_70445_o());
                } else if (slot.func_75214_a(held)) {
                    if (sameKind(inSlot, held)) {
                        int n = button == 0 ? held.field_77994_a : 1;
                        n = Math.min(n, slot.func_75219_a() - inSlot.field_77994_a);
                        n = Math.min(n, held.func_77976_d() - inSlot.field_77994_a);
                        if (n > 0) {
                            held.func_77979_a(n);
                            if (held.field_77994_a == 0) inv.func_70437_b(null);
                            inSlot.field_77994_a += n;
                        }
                    } else if (held.field_77994_a <= slot.func_75219_a()) {
                        slot.func_75215_d(held);
                        inv.func_70437_b(inSlot);
                    }
                } else if (sameKind(inSlot, held) && held.func_77976_d() > 1) {
                    int n = inSlot.field_77994_a;
                    if (n > 0 && n + held.field_77994_a <= held.func_77976_d()) {
                        held.field_77994_a += n;
                        slot.func_75209_a(n);
                        if (slot.func_75211_c() == null || slot.func_75211_c().field_77994_a == 0) slot.func_75215_d(null);
                        slot.func_82870_a(player, inv.func_70445_o());
                    }
                }
            }
            slot.func_75218_e();
            return result;
        }
        if (mode == 2 && button >= 0 && button < 9) {
            Slot slot = func_75139_a(slotId);
            if (slot == null || !slot.func_82869_a(player)) return null;
            ItemStack hotbar = inv.func_70301_a(button);
            ItemStack inSlot = slot.func_75211_c();
            // A hotbar stack that the slot rejects cancels the swap here; vanilla may instead move
            // it to the first empty inventory slot.
            if (hotbar != null && !slot.func_75214_a(hotbar)) return null;
            slot.func_75215_d(hotbar);
            inv.func_70299_a(button, inSlot);
            if (inSlot != null) slot.func_82870_a(player, inSlot);
            return inSlot;
        }
        // Modes 3 to 6 (creative pick, throw, drag, double-click collect) do nothing in this stub,
        // unlike vanilla.
        return null;
    }

    private static boolean sameKind(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && (!a.func_77981_g() || a.func_77960_j() == b.func_77960_j()) && ItemStack.func_77970_a(a, b);
    }

    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        // The cursor stack is only cleared, so it is lost; vanilla drops it into the world.
        if (inv != null && inv.func_70445_o() != null) inv.func_70437_b(null);
    }

    public void func_75141_a(int slot, ItemStack stack) { func_75139_a(slot).func_75215_d(stack); }

    public void func_75137_b(int id, int value) {}

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Moves the stack into slots [start, end) (backwards if reverse): first onto matching stacks, then into an empty slot. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean merged = false;
        int i = reverse ? end - 1 : start;
        if (stack.func_77985_e()) {
            while (stack.field_77994_a > 0 && (reverse ? i >= start : i < end)) {
                Slot slot = func_75139_a(i);
                ItemStack s = slot.func_75211_c();
                if (s != null && s.func_77973_b() == stack.func_77973_b()
                        && (!stack.func_77981_g() || stack.func_77960_j() == s.func_77960_j()) && ItemStack.func_77970_a(stack, s)) {
                    int total = s.field_77994_a + stack.field_77994_a;
                    int max = stack.func_77976_d();
                    if (total <= max) {
                        stack.field_77994_a = 0;
                        s.field_77994_a = total;
                        slot.func_75218_e();
                        merged = true;
                    } else if (s.field_77994_a < max) {
                        stack.field_77994_a -= max - s.field_77994_a;
                        s.field_77994_a = max;
                        slot.func_75218_e();
                        merged = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (stack.field_77994_a > 0) {
            i = reverse ? end - 1 : start;
            while (reverse ? i >= start : i < end) {
                Slot slot = func_75139_a(i);
                if (slot.func_75211_c() == null) {
                    slot.func_75215_d(stack.func_77946_l());
                    slot.func_75218_e();
                    stack.field_77994_a = 0;
                    merged = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return merged;
    }
}
