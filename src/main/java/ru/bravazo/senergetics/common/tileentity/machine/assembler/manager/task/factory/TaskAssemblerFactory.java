/*
 * Creates fresh assembler jobs of one class by reflection. The class is abstract and its
 * constructor is private, so newFactory is the only way to obtain a factory. newFactory returns an
 * empty anonymous subclass, and the machine type T is taken from the call site.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.factory;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.TaskAssembler;

public abstract class TaskAssemblerFactory<T extends TileEntityAssembler<T, ?, ?>, TA extends TaskAssembler<T>> {
    private final Class<TA> taskAssemblerClass;

    /* =============================== Constructors =============================== */

    private TaskAssemblerFactory(Class<TA> taskAssemblerClass) {
        this.taskAssemblerClass = taskAssemblerClass;
    }

    public TA create() {
        try {
            // The job class needs an accessible no-argument constructor. Failures are rethrown as
            // an unchecked exception that carries the original as a suppressed exception, not as
            // its cause.
            return taskAssemblerClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            RuntimeException exception = new RuntimeException("Failed to create new instance of " + taskAssemblerClass.getSimpleName());
            exception.addSuppressed(e);

            throw exception;
        }
    }

    /* =============================== Handle =============================== */

    public static <T extends TileEntityAssembler<T, ?, ?>, TA extends TaskAssembler<T>> TaskAssemblerFactory<T, TA> newFactory(Class<TA> taskAssemblerClass) {
        return new TaskAssemblerFactory<T, TA>(taskAssemblerClass) {
        };
    }
}
