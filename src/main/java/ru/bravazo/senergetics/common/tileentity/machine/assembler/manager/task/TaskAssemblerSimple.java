/*
 * Ties the shared assembler job to the simple machine without adding any state.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task;

import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerSimple;

public class TaskAssemblerSimple extends TaskAssembler<TileEntityAssemblerSimple> {
}
