/*
 * Checked wrapper for reflection, class lookup and config failures raised by EntityProvider.
 */
package ru.bravazo.senergetics.common.tileentity.component.spawner.exception;

public class EntityProviderException extends Exception {

	public EntityProviderException(Throwable throwable) {
		super(throwable);
	}
}
