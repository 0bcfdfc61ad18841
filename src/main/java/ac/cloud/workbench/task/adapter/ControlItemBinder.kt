/*
 * One binder owns three list adapters that are built once and reused across binds. Their listeners
 * call whichever onAction the latest bind stored, so clicks from earlier rows reach the newest
 * listener. bind stores the binding and the listener, attaches the adapters to the row's
 * recyclers, then renders. updateIfBound renders again on the stored binding and keeps the
 * listener. render drops invisible entries before handing lists to the adapters, and it rebuilds
 * the speed option views each time.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.workbench.task.data.FDMTaskControlItem
import ac.cloud.workbench.task.data.FDMTaskControlTemperatureType
import ac.cloud.workbench.task.data.FDMTaskDetailsAction
import ac.cloud.workbench.task.data.FDMTaskDryModeControl
import ac.cloud.workbench.task.databinding.TaskItemFdmDetailsControlBinding
import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the control row of the FDM task details: temperatures, fans and lights in their lists,
 * the chamber temperature, the dry mode and the speed modes. Each user action goes to the
 * listener given to [bind]. The last bound row is updated in place.
 */
class ControlItemBinder {
    private var binding: TaskItemFdmDetailsControlBinding? = null
    /**
     * A no-op default, so adapter callbacks that arrive before the first bind are dropped.
     */
    private var onAction: (FDMTaskDetailsAction) -> Unit = {}
    private val temperatureAdapter = FDMTaskTemperatureControlAdapter().apply {
        // The lambda reads the onAction property when it runs, not when the adapter is built, so a
        // later bind redirects it.
        temperatureClickListener = { onAction(FDMTaskDetailsAction.TemperatureClick(it)) }
    }
    private val fanAdapter = FDMTaskFanControlAdapter().apply {
        fanSpeedListener = { type, percent -> onAction(FDMTaskDetailsAction.FanChanged(type, percent)) }
    }
    private val lightAdapter = FDMTaskLightControlAdapter().apply {
        lightToggleListener = { type, checked -> onAction(FDMTaskDetailsAction.LightToggle(type, checked)) }
    }

    fun bind(
        binding: TaskItemFdmDetailsControlBinding,
        item: FDMTaskControlItem,
        onAction: (FDMTaskDetailsAction) -> Unit,
    ) {
        this.binding = binding
        this.onAction = onAction
        binding.temperatureRecycler.attach(temperatureAdapter)
        binding.fanRecycler.attach(fanAdapter)
        binding.lightRecycler.attach(lightAdapter)
        render(binding, item)
    }

    /** Rebinds the shown row; false when no row is bound yet. */
    fun updateIfBound(item: FDMTaskControlItem): Boolean {
        val current = binding ?: return false
        render(current, item)
        return true
    }

    private fun RecyclerView.attach(listAdapter: RecyclerView.Adapter<*>) {
        // Returns early when this adapter is already attached, so rebinding the same row does not
        // set the adapter again; a layout manager that is already present is kept.
        if (adapter === listAdapter) return
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun render(binding: TaskItemFdmDetailsControlBinding, item: FDMTaskControlItem) {
        // The nozzle comes first and the hot bed second, and either is dropped when not visible;
        // the chamber is shown separately below.
        temperatureAdapter.setList(listOf(item.nozzleTemperature, item.hotBedTemperature).filter { it.visible })

        val chamber = item.chamberTemperature
        // The chamber block shows only when it is both visible and connected; for example, a
        // visible but disconnected chamber stays hidden.
        binding.chamberTempLayout.isVisible = chamber.visible && chamber.connected
        binding.chamberTempTitle.text = chamber.title
        binding.chamberTempCurrent.text = "${chamber.current}℃"
        binding.chamberTempTarget.text = "/${chamber.target}℃"
        binding.chamberTempLayout.isEnabled = chamber.enabled
        // Every render sets a fresh listener that reports the CHAMBER type through the current
        // onAction.
        binding.chamberTempLayout.setOnClickListener {
            onAction(FDMTaskDetailsAction.TemperatureClick(FDMTaskControlTemperatureType.CHAMBER))
        }

        val fans = item.fans.filter { it.visible }
        fanAdapter.setList(fans)
        // The recycler hides when every fan has been filtered out.
        binding.fanRecycler.isVisible = fans.isNotEmpty()
        val lights = item.lights.filter { it.visible }
        lightAdapter.setList(lights)
        binding.lightRecycler.isVisible = lights.isNotEmpty()

        val dryMode = item.dryMode
        binding.dryModeLayout.isVisible = dryMode.visible
        binding.dryFirstOption.bindDryOption(dryMode, FDMTaskDryModeControl.DRY_MODE_DRY_FIRST)
        binding.dryWhilePrintingOption.bindDryOption(dryMode, FDMTaskDryModeControl.DRY_MODE_DRY_WHILE_PRINTING)
        // The summary text copies the label of the matching option; any other mode value shows an
        // empty text.
        binding.dryMode.text = when (dryMode.mode) {
            FDMTaskDryModeControl.DRY_MODE_DRY_FIRST -> binding.dryFirstOption.text
            FDMTaskDryModeControl.DRY_MODE_DRY_WHILE_PRINTING -> binding.dryWhilePrintingOption.text
            else -> ""
        }

        binding.speedLayout.isVisible = item.speedModes.isNotEmpty()
        // Old option views are removed first, or each render would append a duplicate set; an
        // empty speedModes list also hides the whole layout.
        binding.speedOptionContainer.removeAllViews()
        item.speedModes.forEach { speedMode ->
            binding.speedOptionContainer.addView(TextView(binding.root.context).apply {
                text = speedMode.title
                // Only the option whose mode equals selectedSpeedMode shows as selected.
                isSelected = speedMode.mode == item.selectedSpeedMode
                isEnabled = speedMode.enabled
                setOnClickListener { onAction(FDMTaskDetailsAction.SpeedModeClick(speedMode.mode)) }
            })
        }
    }

    private fun TextView.bindDryOption(dryMode: FDMTaskDryModeControl, mode: Int) {
        // Both dry options share dryMode.enabled, and each reports its own mode constant on click.
        isSelected = dryMode.mode == mode
        isEnabled = dryMode.enabled
        setOnClickListener { onAction(FDMTaskDetailsAction.DryModeClick(mode)) }
    }
}
