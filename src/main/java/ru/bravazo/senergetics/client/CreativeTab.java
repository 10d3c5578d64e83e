/*
 * A creative tab, named with the prefix senergetics_, that collects the blocks and items assigned
 * to it. When func_78018_a is handed a list, each collected block and then each item appends its
 * own entries to that list, each group in the order it was added.
 */
package ru.bravazo.senergetics.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;

public class CreativeTab extends CreativeTabs {
	private final List<Block> blocks = new ArrayList<>();
	private final List<Item> items = new ArrayList<>();
	/**
	 * Holds the list passed to func_78018_a so the two helpers below can write into it.
	 */
	private List<?> stacks;
	public CreativeTab(String name){
		super("senergetics_"+name);
	}

	@Override
	public Item func_78016_d() {
		return SEnergetics.getInstance().getRegistry().getMaterials().getItemIngot();
	}
	@SuppressWarnings({"unchecked"})
    @Override
	public void func_78018_a(List stacks) {
        // Must be stored before the loops run, since both helpers read this field rather than
        // taking the list as an argument.
        this.stacks = stacks;
		blocks.forEach(this::createBlockItemStack);
		items.forEach(this::createItemItemStack);
	}
	public void addItem(Item item){
		// Only items whose func_77640_w returns this very tab are kept; adding the same item twice
		// lists it twice, so its entries are appended twice.
		if(this==item.func_77640_w()) {
			items.add(item);
		}
	}
	public void addBlock(Block block){
		if(this==block.func_149708_J()){
			blocks.add(block);
		}
	}
	private void createItemItemStack(Item item) {
		item.func_150895_a(item,this,stacks);
	}
	private void createBlockItemStack(Block block) {
		// The stack exists only to get the block's item through func_77973_b.
		ItemStack stack = new ItemStack(block);
		block.func_149666_a(stack.func_77973_b(),this,stacks);
	}


}
