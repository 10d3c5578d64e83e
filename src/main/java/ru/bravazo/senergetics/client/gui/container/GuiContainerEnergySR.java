package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.textfield.GuiTextFieldEnergyLimit;
import ru.bravazo.senergetics.common.inventory.container.ContainerTileEntity;
import ru.bravazo.senergetics.common.tileentity.TileEntityEnergy;
import ru.bravazo.senergetics.manager.network.MessageEnergySR;

/**
 * Generic GUI for energy tile entities whose settings are sent to the server.
 *
 * @param <C> - Container class
 * @param <T> - Tile entity class
 */
public abstract class GuiContainerEnergySR<C extends ContainerTileEntity<T, ?>, T extends TileEntityEnergy> extends GuiContainerTileEntity<C, T> {

    /**
     * Texture shared by all implementations of this GUI
     */
    protected static final ResourceLocation texture = new ResourceLocation("senergetics", "textures/gui/gui_tileentity_energy_sr.png");
    /**
     * Container and TileEntity implementations
     */
    protected final C container;
    protected final T tileEntity;

    /**
     * {@inheritDoc}
     */
    @Override
    public C getContainer() {
        return container;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T getTileEntity() {
        return tileEntity;
    }
    /**
     * A network message carrying the settings to the server
     */
    protected final MessageEnergySR message = new MessageEnergySR();

    /**
     * Getting network message
     *
     * @return - MessageEnergySR
     */
    public MessageEnergySR getMessage() {
        return message;
    }
    /**
     * Progress bar showing the stored energy
     */
    protected final ProgressBar electricityProgress = new ProgressBar(24, 39, 249, 0, 7, 13);

    /**
     * Getting the energy progress bar
     *
     * @return - ProgressBar
     */
    public ProgressBar getElectricityProgress() {
        return electricityProgress;
    }
    /**
     * Hover area that shows the suggestion tooltip
     */
    protected final HoveredWidget suggestionWidget = new HoveredWidget(165, 36, 18, 18);
    /**
     * The text box to enter the buffer size
     */
    protected GuiTextFieldEnergyLimit energyLimitTextField;

    public HoveredWidget getSuggestionWidget() {
        return suggestionWidget;
    }

    public GuiTextFieldEnergyLimit getEnergyLimitTextField() {
        return energyLimitTextField;
    }
    /**
     * Tooltip lines shown when the suggestion widget is hovered.
     */
    protected List<String> suggestTooltip = new ArrayList<>();

    /**
     * Getting information tips
     *
     * @return - List<String>
     */
    public List<String> getSuggestTooltip() {
        return suggestTooltip;
    }

    /**
     * Constructor initialize implementation
     *
     * @param container  - Container of the GUI
     * @param tileEntity - Direct link to TileEntity
     */
    public GuiContainerEnergySR(C container, T tileEntity) {
        // Subclasses supply the tile entity themselves, e.g. by reading it from the container's
        // inventory.
        super(container);
        this.container = container;
        this.tileEntity = tileEntity;
        // The panel is 200 by 165 pixels. The background below copies exactly this region from the
        // top-left of the texture.
        field_146999_f = 200;
        field_147000_g = 165;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);
        // The super call draws the foreground layer, where subclasses refill suggestTooltip, so
        // this check sees the current frame's lines. An empty list shows nothing.
        if (suggestionWidget.isHovered(field_147003_i, field_147009_r, mouseX, mouseY) && !suggestTooltip.isEmpty()) {
            func_146283_a(suggestTooltip, mouseX, mouseY);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        // The shared texture must hold the whole panel at its top-left corner.
        field_146297_k.func_110434_K().func_110577_a(texture);
        this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Subclasses must create energyLimitTextField in their init override, because clicks and
        // keys reach it with no null check.
        energyLimitTextField.mouseClicked(mouseX, mouseY, mouseButton);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // A key the field consumes stops here, so the inventory key can be typed without closing
        // the screen.
        if (energyLimitTextField.textboxKeyTyped(typedChar, keyCode)) {
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // This is paired with the disable on close, so key repeat does not stay on for other
        // screens.
        Keyboard.enableRepeatEvents(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
        super.func_146281_b();
    }

    /**
     * Sending the settings message to the server
     */
    public void saveProperties() {
        // Sends whatever the message holds now; this class does not call it on close.
        SEnergetics.getInstance().getNetworkManager().sendToServer(message);
    }
}
