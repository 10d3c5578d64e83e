/*
 * Base for the machine screens. It holds the typed container, reaches the tile entity through it,
 * and lazily creates a TitleWidget that the default foreground pass fills with the inventory name
 * and draws. Subclasses supply the background pass, usually through drawBackground, and can look
 * up their buttons by type.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.widget.TitleWidget;
import ru.bravazo.senergetics.common.inventory.container.ContainerTileEntity;
import ru.bravazo.senergetics.common.tileentity.TileEntitySE;

public abstract class GuiContainerTileEntity<C extends ContainerTileEntity<T, ?>, T extends TileEntitySE> extends GuiContainer {

  protected final C container;
  protected TitleWidget titleWidget;

  public C getContainer() {
    return container;
  }

  public TitleWidget getTitleWidget() {
    return titleWidget;
  }

  public GuiContainerTileEntity(C container) {
    super(container);
    this.container = container;
  }

  /**
   * The title widget is created and positioned here, so drawCenteredTitle depends on this having
   * run first. Later calls reuse the same widget and only move it.
   */
  @Override
  public void func_73866_w_() {
    super.func_73866_w_();
    getOrCreateTitleWidget().updateGuiPosition(field_147003_i, field_147009_r, field_146999_f);
  }

  /**
   * Returns only the buttons of the given type, cast to it. An empty button list gives an empty
   * stream.
   */
  public <B extends GuiButton> Stream<B> getButtons(Class<B> clazz) {
    if (field_146292_n.isEmpty()) return Stream.empty();
    return field_146292_n.stream().filter(clazz::isInstance).map(clazz::cast);
  }

  /**
   * Returns null when the index is past the end or when the button at that index is of another
   * type. A negative index is not checked here.
   */
  public <B extends GuiButton> B getButton(Class<B> clazz, int index) {
    if (index >= field_146292_n.size()) return null;
    Object button = field_146292_n.get(index);
    return clazz.isInstance(button) ? clazz.cast(button) : null;
  }

  public <B extends GuiButton> Optional<B> getButtonOptional(Class<B> clazz, int index) {
    return Optional.ofNullable(getButton(clazz, index));
  }

  public T getTileEntity() {
    return container.getInventoryTileEntity().getTileEntity();
  }

  @Override
  protected void func_146979_b(int mouseX, int mouseY) {
    drawCenteredTitle();
  }

  protected void drawCenteredTitle() {
    titleWidget.setTitle(container.getInventoryTileEntity().func_145825_b());
    titleWidget.draw();
  }

  protected void drawBackground(ResourceLocation texture) {
    field_146297_k.func_110434_K().func_110577_a(texture);
    func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
  }

  @Override
  protected abstract void func_146976_a(float particleTicks, int mouseX, int mouseY);

  private TitleWidget getOrCreateTitleWidget() {
    if (titleWidget == null)
      titleWidget = new TitleWidget(field_146297_k);

    return titleWidget;
  }
}
