// Stand-in for MVVMHabit's BindingAction (fork used by this app): a command without argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
