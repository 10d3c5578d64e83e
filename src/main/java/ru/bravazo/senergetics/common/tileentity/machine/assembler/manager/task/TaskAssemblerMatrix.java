/*
 * Ties the shared assembler job to the matrix machine without adding any state.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task;

import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerMatrix;

public class TaskAssemblerMatrix extends TaskAssembler<TileEntityAssemblerMatrix> {
}
