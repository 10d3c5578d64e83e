/*
 * Client screen for an energy converter that holds both EU and RF. It keeps one
 * MessageChangeConverterCapacity and loads it with the tile entity's two capacities in
 * func_73866_w_. It then fills the two text fields from that message, and saveProperties sends it
 * to the server when func_146281_b runs. Clicks and keys go to the two text fields before the
 * inherited handling, and mode buttons are handled in func_146284_a. Each frame the two fill bars
 * are drawn, and tooltips appear over the bars and over the two hint areas.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonEnergyConverterMode;
import ru.bravazo.senergetics.client.gui.widget.textfield.TextFieldConverter;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyConverter;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyConverter;
import ru.bravazo.senergetics.common.tileentity.energy.converter.ConverterMode;
import ru.bravazo.senergetics.manager.network.MessageChangeConverterCapacity;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerEnergyConverter extends GuiContainerTileEntity<ContainerEnergyConverter, TileEntityEnergyConverter> {

    /**
     * Sheet used for both the background and the two fill bars; it is bound again just before the
     * bars are drawn.
     */
    private final ResourceLocation textureLocation = new ResourceLocation("senergetics", "textures/gui/energy_converter.png");
    private final ProgressBar progressBarEU = new ProgressBar(126, 35, 238, 0, 9, 36);
    private final ProgressBar progressBarRF = new ProgressBar(166, 35, 247, 0, 9, 36);
    /**
     * One message is kept for the whole life of the screen: it is filled in func_73866_w_ and sent
     * in func_146281_b, and getMessage hands the same instance to any code that holds this GUI.
     */
    private final MessageChangeConverterCapacity message = new MessageChangeConverterCapacity();

    public MessageChangeConverterCapacity getMessage() {
        return message;
    }
    /**
     * Hover-only areas near the right ends of the RF and EU text fields, placed as offsets from
     * the GUI origin; nothing draws them, they only open the hint tooltips.
     */
    private final HoveredWidget suggestionRF = new HoveredWidget(110, 26, 8, 9);
    private final HoveredWidget suggestionEU = new HoveredWidget(110, 52, 8, 9);
    /**
     * Both fields are created in func_73866_w_, so they are null until it runs, and the input and
     * draw methods dereference them without a check.
     */
    private TextFieldConverter textFieldRF;
    private TextFieldConverter textFieldEU;

    public GuiContainerEnergyConverter(ContainerEnergyConverter container) {
        super(container);
        // Inherited size fields are set to 200 by 177; every widget position below is an offset
        // inside that area.
        field_146999_f = 200;
        field_147000_g = 177;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Key repeat is turned on so that holding a key keeps typing into the text fields;
        // func_146281_b turns it off again.
        Keyboard.enableRepeatEvents(true);
        // Read current capacities from the tile entity
        message.setRfEnergyCapacity(getTileEntity().getRfEnergyCapacity());
        message.setEuEnergyCapacity(getTileEntity().getEnergyCapacity());

        // Add mode toggle buttons
        field_146292_n.add(new ButtonEnergyConverterMode(0, field_147003_i + 142, field_147009_r + 34, ConverterMode.RF_TO_EU, this));
        field_146292_n.add(new ButtonEnergyConverterMode(1, field_147003_i + 142, field_147009_r + 55, ConverterMode.EU_TO_RF, this));

        // Add text fields
        textFieldRF = new TextFieldConverter(this, "rf", field_147003_i + 21, field_147009_r + 31, 90, 18);
        // If the capacity is a floating value, the cast to long drops the fraction, so 1500.75 is
        // shown as 1500.
        textFieldRF.setText(String.valueOf((long) message.getRfEnergyCapacity()));

        textFieldEU = new TextFieldConverter(this, "eu", field_147003_i + 21, field_147009_r + 57, 90, 18);
        textFieldEU.setText(String.valueOf((long) message.getEuEnergyCapacity()));
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
        Keyboard.enableRepeatEvents(false);
        // The message is sent after key repeat is reset and carries whatever values it holds at
        // this moment.
        saveProperties();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // Both text fields see every click after the inherited handling, not only the field under
        // the cursor.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        textFieldEU.mouseClicked(mouseX, mouseY, mouseButton);
        textFieldRF.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // The EU field gets each key first. A key it consumes never reaches the RF field, and the
        // inherited handler runs only when neither field takes the key.
        if (textFieldEU.textboxKeyTyped(typedChar, keyCode)) {
            return;
        }
        if (textFieldRF.textboxKeyTyped(typedChar, keyCode)) {
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Only mode buttons are acted on; any other button is ignored and the inherited handler is
        // not called.
        if (button instanceof ButtonEnergyConverterMode) {
            ((ButtonEnergyConverterMode) button).onClick();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);
        TileEntityEnergyConverter tileEntity = getTileEntity();

        // The four hover checks are independent, so overlapping regions would draw more than one
        // tooltip in the same frame.
        if (progressBarEU.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> tooltip = new ArrayList<>();
            tooltip.add("Накоплено:");
            // Stored energy is read from the tile entity on every frame and formatted with its
            // unit by TranslateUtils.
            tooltip.add(EnumChatFormatting.GRAY + TranslateUtils.translateValueOf(tileEntity.getEnergyStored(), "EU"));

            this.func_146283_a(tooltip, mouseX, mouseY);
        }
        if (progressBarRF.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> tooltip = new ArrayList<>();
            tooltip.add("Накоплено:");
            tooltip.add(EnumChatFormatting.GRAY + TranslateUtils.translateValueOf(tileEntity.getRfEnergyStored(), "RF"));

            this.func_146283_a(tooltip, mouseX, mouseY);
        }
        if (this.suggestionRF.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> tooltip = new ArrayList<>();
            tooltip.add("Размер RF хранилища");
            tooltip.add(EnumChatFormatting.GRAY + "Вы можете указать желаемый");
            tooltip.add(EnumChatFormatting.GRAY + "размер хранилища под RF энергию");
            this.func_146283_a(tooltip, mouseX, mouseY);
        }
        if (this.suggestionEU.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> tooltip = new ArrayList<>();
            tooltip.add("Размер EU хранилища");
            tooltip.add(EnumChatFormatting.GRAY + "Вы можете указать желаемый");
            tooltip.add(EnumChatFormatting.GRAY + "размер хранилища под EU энергию");
            this.func_146283_a(tooltip, mouseX, mouseY);
        }
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        // Draw background
        this.drawBackground(this.textureLocation);
        // The text boxes are drawn over the background but beneath the fill bars.
        this.textFieldRF.drawTextBox();
        this.textFieldEU.drawTextBox();
        // Draw progress bars
        this.field_146297_k.func_110434_K().func_110577_a(this.textureLocation);
        // Both bars grow from the top, using fill fractions read from the tile entity on every
        // frame.
        this.progressBarEU.draw(this, ProgressBar.RenderDirection.TOP, this.field_147003_i, this.field_147009_r, getTileEntity().getEnergyFill());
        this.progressBarRF.draw(this, ProgressBar.RenderDirection.TOP, this.field_147003_i, this.field_147009_r, getTileEntity().getRfEnergyFill());
    }

    public void saveProperties() {
        // Sends the shared message instance with whatever capacities it currently holds.
        SEnergetics.getInstance().getNetworkManager().sendToServer(this.message);
    }
}
