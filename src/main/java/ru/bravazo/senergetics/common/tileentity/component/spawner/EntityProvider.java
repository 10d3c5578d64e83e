/*
 * Builds living entities of one class through that class's constructor taking a World. It places
 * each entity, records the spawner's block coordinates in the entity's data, and can set a
 * skeleton type. The matching spawner entry in the mod config is found by fully qualified class
 * name. writeToNBT and readFromNBT persist the class name and the optional type; reading rebuilds
 * the constructor and the config link. An instance made with the no-argument constructor has no
 * class or constructor until readFromNBT finds an "entityClass" key, so create needs one of those
 * two paths first.
 */
package ru.bravazo.senergetics.common.tileentity.component.spawner;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.tileentity.component.spawner.exception.EntityProviderException;
import ru.bravazo.senergetics.config.property.PropertySpawnerEntity;
import ru.bravazo.simplecore.api.util.EntityUtils;

public class EntityProvider<T extends EntityLivingBase> {

    private Class<T> entityClass;
    private Constructor<T> constructor;
    private PropertySpawnerEntity config;
    /**
     * Null means no type is set; a value only has an effect when the created entity is a skeleton.
     */
    private Integer entityType;

    public EntityProvider() {
    }

    public PropertySpawnerEntity getConfig() {
        return config;
    }


    public void setEntityType(Integer entityType) {
        this.entityType = entityType;
    }

    public Integer getEntityType() {
        return entityType;
    }

    /**
     * A missing World constructor or a missing config entry both surface as
     * EntityProviderException.
     */
    public EntityProvider(Class<T> entityClass) throws EntityProviderException {
        try {
            this.entityClass = entityClass;
            this.constructor = entityClass.getConstructor(World.class);
            this.config = findConfig(entityClass);
        } catch (NoSuchMethodException | IllegalStateException e) {
            throw new EntityProviderException(e);
        }
    }

    /**
     * Takes the first config entry whose entity type string equals the class's full name. It
     * throws IllegalStateException when none match, and both callers turn that into
     * EntityProviderException.
     */
    private PropertySpawnerEntity findConfig(Class<T> entityClass) {
        return SEnergetics.getInstance()
                .getConfig()
                .getRecipes()
                .getSpawnerEntities()
                .stream()
                .filter(configSpawnerEntity -> configSpawnerEntity.getEntityType().equals(entityClass.getName()))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("Missing default ConfigSpawnerEntity property."));
    }

    public T create(World world, int posX, int posY, int posZ) throws EntityProviderException {
        try {
            EntityLivingBase entityLivingBase = constructor.newInstance(world);
            // Entities are placed at the spawner's own integer coordinates, which are also written
            // into the entity data under three separate keys.
            entityLivingBase.func_70107_b(posX, posY, posZ);
            entityLivingBase.getEntityData().func_74768_a("spawnerPosX", posX);
            entityLivingBase.getEntityData().func_74768_a("spawnerPosY", posY);
            entityLivingBase.getEntityData().func_74768_a("spawnerPosZ", posZ);
            if (entityType != null) {
                // optionalCast yields an empty result for non-skeletons, so other entity classes
                // silently ignore entityType.
                EntityUtils.optionalCast(EntitySkeleton.class, entityLivingBase).ifPresent(skeleton -> skeleton.func_82201_a(entityType));
            }
            // The unchecked cast holds because the instance came from a Constructor<T>.
            return (T) entityLivingBase;
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new EntityProviderException(e);
        }
    }

    /**
     * Write a {@code EntityProvider} to the specified {@code NBTTagCompound}
     */
    public void writeToNBT(NBTTagCompound nbt) {
        // Nothing is written without a class, and the type is only stored alongside a class name.
        if (entityClass != null) {
            nbt.func_74778_a("entityClass", entityClass.getName());
            if (this.entityType != null)
                nbt.func_74768_a("entityType", this.entityType);
        }
    }

    /**
     * Read an {@code EntityProvider} from the specified {@code NBTTagCompound}
     */
    public void readFromNBT(NBTTagCompound nbt) throws EntityProviderException {
        // Without an "entityClass" key, the provider keeps its current state unchanged.
        if (nbt.func_74764_b("entityClass")) {
            // The type is reset to null when its key is absent, so a stale value is not carried
            // over. It is assigned before the class is resolved, so it is updated even if
            // resolution then fails.
            this.entityType = nbt.func_74764_b("entityType") ? Integer.valueOf(nbt.func_74762_e("entityType")) : null;
            try {
                this.entityClass = (Class<T>) Class.forName(nbt.func_74779_i("entityClass"));
                this.constructor = entityClass.getConstructor(World.class);
                this.config = findConfig(entityClass);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalStateException e) {
                throw new EntityProviderException(e);
            }
        }
    }

}
