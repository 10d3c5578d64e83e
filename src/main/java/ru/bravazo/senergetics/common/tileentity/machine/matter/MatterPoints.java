package ru.bravazo.senergetics.common.tileentity.machine.matter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lombok.ToString;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.manager.recipe.matter.RecipeMatterReplicator;
import ru.bravazo.simplecore.api.nbt.INBTWritable;

/**
 * Класс хранения очков мэттора по типам
 */
@ToString
public class MatterPoints implements INBTWritable
{
    /**
     * Вместимость по типу
     */
    private static final int BY_TYPE_CAPACITY = 100_000;

    /**
     * Карта очков мэттора по типам
     */
    private final Map<String, Integer> points = new HashMap<>();

    /**
     * @param type Тип очка мэттора
     * @return Вернет сколько осталось очков мэттора
     */
    public int getPoints(String type)
    {
        return points.getOrDefault(type, 0);
    }

    /**
     * Добавляет очки мэттора по количеству предметов в стаке.
     *
     * @param type      Тип очка мэттора
     * @param itemStack Стак, количество предметов которого определяет добавляемые очки
     * @return Вернет false если очков этого типа уже больше вместимости
     */
    public boolean addPoints(String type, ItemStack itemStack)
    {
        // The cap is checked before adding, so one stack can push the total past 100,000 (99,000
        // plus 64 items gives 111,800); only later additions are refused.
        if (getPoints(type) > BY_TYPE_CAPACITY) return false;
        // Each item in the stack is worth 200 points, so a 64-item stack adds 12,800.
        points.put(type, getPoints(type) + itemStack.field_77994_a * 200);
        return true;
    }

    public boolean canUsePoints(String type, int value)
    {
        return getPoints(type) >= value;
    }

    /**
     * Удаляет требуемое рецептом кол-во очков мэттора.
     *
     * @param recipe Рецепт мэттора. содержит в себя требуемое кол-во мэттора
     * @return Вернет true если очков мэттора было достаточно и они списаны
     */
    public boolean usePoints(RecipeMatterReplicator recipe)
    {
        // Every required type is checked before any are deducted, so points are spent for all
        // types or for none. A type never added counts as 0.
        for (String type : recipe.getMatterRequired().keySet())
        {
            int required = recipe.getMatterRequired().get(type);

            if (!canUsePoints(type, required))
            {
                return false;
            }
        }

        // Runs only after every type passed the check above, so no balance goes negative here.
        recipe.getMatterRequired().forEach((type, value) ->
        {
            Integer integer = points.put(type, getPoints(type) - value);
        });

        return true;
    }

    /**
     * Возвращает заполнение очков мэттора в процентах
     *
     * @param type Тип очка мэттора
     * @return заполнение от 0 до 1
     */
    public float getPointsFill(String type)
    {
        // Clamped because a total can exceed capacity, as addPoints allows.
        return Math.max(0f, Math.min(1f, (float) getPoints(type) / BY_TYPE_CAPACITY));
    }


    @Override
    public void writeToNBT(NBTTagCompound nbt)
    {
        NBTTagCompound pointsNBT = new NBTTagCompound();

        // Each type is stored as its own int tag, named by the type, inside the "points" compound.
        points.forEach(pointsNBT::func_74768_a);

        nbt.func_74782_a("points", pointsNBT);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt)
    {
        // With no "points" tag, the current map is left as it is.
        if (!nbt.func_74764_b("points")) return;

        NBTTagCompound pointsNBT = nbt.func_74775_l("points");

        // The key set is raw, so keys are filtered down to strings before use.
        Set<Object> types = pointsNBT.func_150296_c();

        types.stream()
                .filter(String.class::isInstance)
                .map(String.class::cast)
                .forEach(type ->
        {
            // Entries are merged into the map, so types not present in the NBT keep their current
            // values.
            Integer integer = points.put(type, pointsNBT.func_74762_e(type));
        });
    }
}
