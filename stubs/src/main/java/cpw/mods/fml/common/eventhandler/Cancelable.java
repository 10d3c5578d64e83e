// Stand-in for Forge Mod Loader 1.7.10's Cancelable (host program, not the real one): marks events that may be canceled.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface Cancelable
{
}
