/*
 * Command registered as "senergetics" with alias "se". It rereads the mod config from disk, sends
 * it to every player as a MessageConfigSync, and reports the outcome to the sender in chat.
 */
package ru.bravazo.senergetics.common.command;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.ICommandSender;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.BaseConfig;
import ru.bravazo.senergetics.manager.network.MessageConfigSync;
import ru.bravazo.simplecore.mod.common.command.AbstractCommand;
import ru.bravazo.simplecore.mod.util.ChatHelper;
import ru.bravazo.simplecore.mod.util.chat.MessageType;

public class CommandConfigReload extends AbstractCommand {

    public CommandConfigReload() {
        super("senergetics", () -> Collections.singletonList("se"));
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/" + func_71517_b() + " <действие>";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Reading runs first so the message is built from the freshly loaded values. If
        // readFromDisk throws IOException, sendToAll is skipped, the sender gets an error line and
        // the exception is logged. The args array is never read, so any arguments trigger the
        // reload.
        try {
            SEnergetics mod = SEnergetics.getInstance();
            BaseConfig config = mod.getConfig();
            config.readFromDisk();
            mod.getNetworkManager().sendToAll(new MessageConfigSync(config));
            ChatHelper.sendMessage(sender, MessageType.REGULAR, "Конфиг перезагружен и отправлен игрокам");
        } catch (IOException ex) {
            ChatHelper.sendMessage(sender, MessageType.ERROR, "Не удалось перезагрузить конфиг. (см. в логах)");
            SEnergetics.getInstance().getLogger().error("Failed to send config to players", ex);
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Passes level 2 and this command's own name to func_70003_b on the sender.
        return sender.func_70003_b(2, func_71517_b());
    }

    @Override
    public List<String> func_71516_a(ICommandSender sender, String[] args) {
        // Completion offers "reload" whatever has been typed, as an immutable one-element list.
        return Collections.singletonList("reload");
    }
}
