/*
 * Shows a sectioned list of operating-systems topics, each linked to a bundled HTML page, with
 * chips that narrow the list to one section. onCreateView builds the full catalogue in allTools,
 * copies it into filteredTools and hands that same list object to a ToolAdapter. The chip listener
 * later rebuilds filteredTools in place and notifies the adapter, so both always share one list.
 * Tapping a row comes back through onToolClick, which starts DetailActivity with the page URL and
 * title. Headers are plain entries placed before their section's items, and the filter finds them
 * by title text rather than by category.
 */
package in.velrito.operatingsystems.aitools;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;

import in.velrito.operatingsystems.R;
import in.velrito.operatingsystems.activity.DetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own adapter click listener, so row taps arrive at onToolClick below.
 */
public class ToolFragment extends Fragment implements ToolAdapter.OnToolClickListener {

    private RecyclerView recyclerView;
    private ToolAdapter adapter;
    private ChipGroup chipGroup;

    /**
     * Holds the full catalogue in display order, with each header entry followed by its items.
     * setupToolItems fills it once per view and later code only reads it.
     */
    private final List<ToolItem> allTools = new ArrayList<>();
    /**
     * This is the list the adapter displays. It is never replaced, only cleared and refilled,
     * because the adapter holds this exact object.
     */
    private final List<ToolItem> filteredTools = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool, container, false);

        // Both views come from fragment_tool. setupChipFilter dereferences chipGroup, so these
        // lookups must come before it.
        recyclerView = view.findViewById(R.id.recyclerView);
        chipGroup = view.findViewById(R.id.chipGroup);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);

        // The catalogue must exist before the copy below, and the copy must be in filteredTools
        // before the adapter is built on it. Otherwise the list would start empty.
        setupToolItems();
        filteredTools.clear();
        filteredTools.addAll(allTools);

        // Passing filteredTools itself rather than a copy is what lets setupChipFilter change the
        // shown rows with notifyDataSetChanged alone.
        adapter = new ToolAdapter(filteredTools, this);
        recyclerView.setAdapter(adapter);

        // Filtering by category
        setupChipFilter();
        return view;
    }
    /**
     * Builds a non-header row with the shared tool_poem icon. The category is set afterwards
     * because the five-argument constructor has no parameter for it, and the filter matches on
     * this exact string.
     */
    private ToolItem createTool(String title, String description, String url, String category) {
        ToolItem item = new ToolItem(title, description, false, url, R.drawable.tool_poem);
        item.category = category;
        return item;
    }

    private void setupToolItems() {
        // allTools outlives the view, so clearing it first keeps the list from doubling when the
        // view is created again for the same fragment instance.
        allTools.clear();

        // HEADERS are created with (title, description, true)
        allTools.add(new ToolItem("Overview & Fundamentals", "", true));
        allTools.add(createTool("Operating System Tutorial", "A guided tour of OS basics, goals, and components.", "file:///android_asset/os2/1.htm", "Overview"));
        allTools.add(createTool("Introduction of Operating System", "What an OS does: resource management, abstraction, services.", "file:///android_asset/os1/1.htm", "Overview"));
        allTools.add(createTool("Operating System : Overview", "High-level view of OS structure and responsibilities.", "file:///android_asset/1.htm", "Overview"));
        allTools.add(createTool("Operating System : Properties", "Key properties: efficiency, convenience, ability to evolve.", "file:///android_asset/4.htm", "Overview"));
        allTools.add(createTool("Operating System : Services", "Common services like program execution, I/O, communication.", "file:///android_asset/3.htm", "Overview"));
        allTools.add(createTool("Types of Operating System", "Major OS classes and where they’re used.", "file:///android_asset/2.htm", "Overview"));
        allTools.add(createTool("Types of OS", "Alternate overview of OS classifications.", "file:///android_asset/os2/2.htm", "Overview"));
        allTools.add(createTool("Batch Operating System", "Early OS model processing jobs in batches.", "file:///android_asset/os1/3.htm", "Overview"));
        allTools.add(createTool("Time-Sharing Operating Systems", "Multi-user responsiveness via rapid context switching.", "file:///android_asset/os1/4.htm", "Overview"));
        allTools.add(createTool("Network Operating System", "OS focused on networking and shared resources.", "file:///android_asset/os1/6.htm", "Overview"));
        allTools.add(createTool("Distributed Operating System", "Coordinated OS across multiple machines.", "file:///android_asset/os1/5.htm", "Overview"));
        allTools.add(createTool("Real-Time Operating System", "Deterministic deadlines for control/embedded systems.", "file:///android_asset/os1/7.htm", "Overview"));
        allTools.add(createTool("Operating System | Real time systems", "Hard vs soft real-time, scheduling constraints.", "file:///android_asset/os1/8.htm", "Overview"));
        allTools.add(createTool("Evolution of Operating Systems", "From batch to microkernels—how OSes matured.", "file:///android_asset/os3/7.htm", "Overview"));
        allTools.add(createTool("Batch Processing vs Multiprogramming vs Time Sharing", "Compare popular execution models.", "file:///android_asset/os3/3.htm", "Overview"));
        allTools.add(createTool("Multiprogramming", "Keeping CPU busy by interleaving multiple jobs.", "file:///android_asset/os1/9.htm", "Overview"));
        allTools.add(createTool("Multiprocessing", "Parallelism with multiple CPUs/cores.", "file:///android_asset/os1/10.htm", "Overview"));
        allTools.add(createTool("Operating Systems You May Not Have Heard Of (But Should)", "Notable niche OS projects and ideas.", "file:///android_asset/os3/12.htm", "Overview"));

        // Processes and Scheduling items both sit under this one header. In the unfiltered list
        // the Scheduling rows follow the Processes rows without a header of their own.
        allTools.add(new ToolItem("Process Management & Scheduling", "", true));
        allTools.add(createTool("Operating System : Processes", "What are processes/threads, lifecycle, and states.", "file:///android_asset/5.htm", "Processes"));
        allTools.add(createTool("Process Management", "Core concepts: PCB, creation, termination, states.", "file:///android_asset/os1/20.htm", "Processes"));
        allTools.add(createTool("Process Management Introduction", "Primer on processes, threads, and context switching.", "file:///android_asset/os2/3.htm", "Processes"));
        allTools.add(createTool("States of a process", "New, Ready, Running, Waiting, Terminated.", "file:///android_asset/os1/21.htm", "Processes"));
        allTools.add(createTool("Process Table and Process Control Block (PCB)", "How the OS tracks and manages each process.", "file:///android_asset/os1/23.htm", "Processes"));
        allTools.add(createTool("CPU and IO Bound Processes", "Workload characteristics and scheduling impact.", "file:///android_asset/os1/22.htm", "Processes"));
        allTools.add(createTool("Convoy Effect in Operating Systems", "When long jobs delay short ones; why it happens.", "file:///android_asset/os1/29.htm", "Processes"));
        // Scheduling
        allTools.add(createTool("Operating System Scheduling algorithms", "Survey of common scheduling approaches.", "file:///android_asset/7.htm", "Scheduling"));
        allTools.add(createTool("Operating System : Process Scheduling", "Goals, criteria, and examples of CPU scheduling.", "file:///android_asset/6.htm", "Scheduling"));
        allTools.add(createTool("CPU Scheduling", "Policies to decide who runs next on CPU.", "file:///android_asset/os2/5.htm", "Scheduling"));
        allTools.add(createTool("Process Schedulers", "Long-term, short-term, and medium-term schedulers.", "file:///android_asset/os2/4.htm", "Scheduling"));
        allTools.add(createTool("FCFS Scheduling", "First-Come, First-Served: simple non-preemptive policy.", "file:///android_asset/os2/6.htm", "Scheduling"));
        allTools.add(createTool("FCFS with Overhead", "FCFS considering context switch/overhead costs.", "file:///android_asset/os2/7.htm", "Scheduling"));
        allTools.add(createTool("Program for FCFS Scheduling | Set 1", "Code example implementing FCFS.", "file:///android_asset/os1/27.htm", "Scheduling"));
        allTools.add(createTool("Program for FCFS Scheduling | Set 2", "FCFS with differing arrival times.", "file:///android_asset/os1/28.htm", "Scheduling"));
        allTools.add(createTool("Round Robin Scheduling Algorithm", "Time quantum-based fair preemptive scheduling.", "file:///android_asset/os2/10.htm", "Scheduling"));
        allTools.add(createTool("Program for Round Robin scheduling | Set 1", "Working code for RR scheduling.", "file:///android_asset/os1/31.htm", "Scheduling"));
        allTools.add(createTool("Shortest Job First (Predicted)", "SJF using predicted CPU bursts.", "file:///android_asset/os1/30.htm", "Scheduling"));
        allTools.add(createTool("Prediction of CPU Burst Time for SJF", "How to estimate burst time for SJF.", "file:///android_asset/os2/8.htm", "Scheduling"));
        allTools.add(createTool("Shortest Remaining Time First (SRTF)", "Preemptive variant of SJF with remaining time.", "file:///android_asset/os2/9.htm", "Scheduling"));
        allTools.add(createTool("SRTF with CPU + IO Times", "Modeling SRTF with I/O bursts included.", "file:///android_asset/os2/14.htm", "Scheduling"));
        allTools.add(createTool("Priority Scheduling", "Run highest priority first (ties & starvation).", "file:///android_asset/os2/12.htm", "Scheduling"));
        allTools.add(createTool("Preemptive Priority Scheduling", "Preempt lower priority when a higher arrives.", "file:///android_asset/os2/13.htm", "Scheduling"));
        allTools.add(createTool("Program for Priority Scheduling | Set 1", "Code for (non)preemptive priority scheduling.", "file:///android_asset/os1/33.htm", "Scheduling"));
        allTools.add(createTool("Program for Preemptive Priority CPU Scheduling", "Implementation of preemptive priority.", "file:///android_asset/os1/34.htm", "Scheduling"));
        allTools.add(createTool("Multilevel Queue Scheduling", "Queues split by class (e.g., foreground/background).", "file:///android_asset/os1/38.htm", "Scheduling"));
        allTools.add(createTool("Multilevel Queue Scheduling (Alt)", "Another angle on fixed queue scheduling.", "file:///android_asset/os3/1.htm", "Scheduling"));
        allTools.add(createTool("Multilevel Feedback Queue Scheduling", "Dynamic movement between queues for fairness.", "file:///android_asset/os1/39.htm", "Scheduling"));
        allTools.add(createTool("Lottery Process Scheduling", "Probabilistic selection using “tickets”.", "file:///android_asset/os1/40.htm", "Scheduling"));
        allTools.add(createTool("Highest Response Ratio Next (HRRN)", "Balances waiting and service time to reduce starvation.", "file:///android_asset/os2/11.htm", "Scheduling"));
        allTools.add(createTool("Highest Response Ratio Next (HRRN) (Alt)", "Alternate explanation/example set.", "file:///android_asset/os1/37.htm", "Scheduling"));

        // Header titles matter beyond display: setupChipFilter finds a section's header by
        // checking that its title contains a fixed word, here Synchronization.
        allTools.add(new ToolItem("Synchronization & Concurrency", "", true));
        allTools.add(createTool("Synchronization", "Why we need mutual exclusion & ordering.", "file:///android_asset/os2/15.htm", "Sync"));
        allTools.add(createTool("Introduction to semaphore", "Counting vs binary semaphores; typical patterns.", "file:///android_asset/os2/21.htm", "Sync"));
        allTools.add(createTool("Binary Semaphore or Mutex", "Mutual exclusion mechanism and usage.", "file:///android_asset/os2/22.htm", "Sync"));
        allTools.add(createTool("Lock Variable", "Spinlocks and simple lock mechanisms.", "file:///android_asset/os2/16.htm", "Sync"));
        allTools.add(createTool("Interested Variable Mechanism", "Basic busy-waiting protocol for ME.", "file:///android_asset/os2/18.htm", "Sync"));
        allTools.add(createTool("Paterson Solution", "Two-process mutual exclusion without hardware aid.", "file:///android_asset/os2/19.htm", "Sync"));
        allTools.add(createTool("Synchronization without Busy Waiting", "Blocking primitives, sleep/wakeup, monitors.", "file:///android_asset/os2/20.htm", "Sync"));
        allTools.add(createTool("Priority Inversion", "Lower-priority task blocks higher-priority progress.", "file:///android_asset/os2/17.htm", "Sync"));
        allTools.add(createTool("Operating System : Multi-Threading", "Benefits, issues, and models of threading.", "file:///android_asset/8.htm", "Sync"));

        // This title equals its filter word exactly, and contains still matches an exact equal.
        allTools.add(new ToolItem("Deadlocks", "", true));
        allTools.add(createTool("Deadlock Prevention", "Deny one of the Coffman conditions.", "file:///android_asset/os3/6.htm", "Deadlocks"));
        allTools.add(createTool("Deadlock Avoidance", "Safe state via Banker's and related ideas.", "file:///android_asset/os3/5.htm", "Deadlocks"));
        allTools.add(createTool("Deadlock avoidance (Alt)", "Alternate framing of avoidance strategies.", "file:///android_asset/os2/24.htm", "Deadlocks"));
        allTools.add(createTool("Deadlock Detection and Recovery", "Detect cycles, then preempt/rollback.", "file:///android_asset/os2/25.htm", "Deadlocks"));
        allTools.add(createTool("Deadlock Detection and Recovery (Alt)", "Another treatment of detection/recovery.", "file:///android_asset/os3/4.htm", "Deadlocks"));
        allTools.add(createTool("Strategies for handling Deadlock", "Prevent, avoid, detect & recover, or ignore.", "file:///android_asset/os2/23.htm", "Deadlocks"));

        allTools.add(new ToolItem("Memory & Virtual Memory", "", true));
        allTools.add(createTool("Operating System : Memory Management", "Allocation, relocation, protection, sharing.", "file:///android_asset/9.htm", "Memory"));
        allTools.add(createTool("Operating System : Virtual Memory", "Paging, segmentation, demand paging, thrashing.", "file:///android_asset/10.htm", "Memory"));
        allTools.add(createTool("Fixed Partitioning", "Static partitions; internal fragmentation trade-offs.", "file:///android_asset/os2/27.htm", "Memory"));
        allTools.add(createTool("Linked List for Dynamic Partitioning", "Tracking free/used blocks dynamically.", "file:///android_asset/os2/29.htm", "Memory"));
        allTools.add(createTool("Compaction", "Mitigating external fragmentation by relocating blocks.", "file:///android_asset/os2/28.htm", "Memory"));
        allTools.add(createTool("Need for Paging", "Why fixed-size pages help memory management.", "file:///android_asset/os2/31.htm", "Memory"));
        allTools.add(createTool("Best Fit vs First Fit (GATE)", "Allocator strategies and their implications.", "file:///android_asset/os2/30.htm", "Memory"));
        allTools.add(createTool("What is Memory?", "RAM vs storage; logical vs physical view.", "file:///android_asset/os2/26.htm", "Memory"));
        allTools.add(createTool("Random Access Memory (RAM)", "Volatile main memory and its role.", "file:///android_asset/os1/11.htm", "Memory"));
        allTools.add(createTool("Read Only Memory (ROM)", "Non-volatile memory used at boot.", "file:///android_asset/os1/12.htm", "Memory"));
        allTools.add(createTool("Difference between 32-bit and 64-bit OS", "Address space, performance, and compatibility.", "file:///android_asset/os1/13.htm", "Memory"));

        // The IOFS chip searches for this full title, so if the title changed, that filtered view
        // would show no header at all.
        allTools.add(new ToolItem("I/O & File Systems", "", true));
        allTools.add(createTool("I/O System Management", "Buffering, caching, spooling—managing devices.", "file:///android_asset/os1/2.htm", "IOFS"));
        allTools.add(createTool("Operating System : I/O Hardware", "Device controllers, buses, and interrupts.", "file:///android_asset/11.htm", "IOFS"));
        allTools.add(createTool("Operating System : I/O Softwares", "Layers: device-independent, drivers, interrupt handlers.", "file:///android_asset/12.htm", "IOFS"));
        allTools.add(createTool("Operating System : File System", "Files, directories, mounting, and metadata.", "file:///android_asset/13.htm", "IOFS"));
        allTools.add(createTool("Use of lseek()", "Random file access with file offsets.", "file:///android_asset/os3/2.htm", "IOFS"));

        allTools.add(new ToolItem("Kernel & Architecture", "", true));
        allTools.add(createTool("What is Microkernel?", "Minimal core + user-space servers; pros/cons.", "file:///android_asset/os1/16.htm", "Kernel"));
        allTools.add(createTool("Monolithic Kernel vs Microkernel", "Trade-offs in performance, reliability, extensibility.", "file:///android_asset/os1/17.htm", "Kernel"));
        allTools.add(createTool("Dual Mode operations in OS", "User vs kernel mode and protection.", "file:///android_asset/os1/19.htm", "Kernel"));

        allTools.add(new ToolItem("Boot & Hardware Basics", "", true));
        allTools.add(createTool("What happens when we turn on computer?", "Boot sequence from power-on to OS load.", "file:///android_asset/os1/14.htm", "Boot"));
        allTools.add(createTool("UEFI vs BIOS Booting", "Modern firmware vs legacy BIOS differences.", "file:///android_asset/os1/15.htm", "Boot"));
        allTools.add(createTool("Central Processing Unit", "CPU datapath, control, and instruction cycle.", "file:///android_asset/os3/11.htm", "Boot"));
        allTools.add(createTool("Basics of Binary Addresses", "How addresses are represented in binary.", "file:///android_asset/os2/32.htm", "Boot"));
        allTools.add(createTool("Introduction to binary system", "Binary numbers and conversions.", "file:///android_asset/os3/9.htm", "Boot"));
        allTools.add(createTool("Binary arithmetic", "Add, subtract, multiply, divide in binary.", "file:///android_asset/os3/10.htm", "Boot"));

        // Both the Linux and Security items use category Linux, so the Linux chip shows all of
        // them under this header.
        allTools.add(new ToolItem("Linux & Security", "", true));
        allTools.add(createTool("Operating System : Linux", "UNIX-like OS concepts, features, and tools.", "file:///android_asset/15.htm", "Linux"));
        allTools.add(createTool("Operating System : Security", "Auth, access control, auditing, threats.", "file:///android_asset/14.htm", "Linux"));

        allTools.add(new ToolItem("Extras & Thought Pieces", "", true));
        allTools.add(createTool("Building an Operating System for AI", "Speculative design ideas for AI-centric OS.", "file:///android_asset/os3/14.htm", "Extras"));
        allTools.add(createTool("The Munger Operating System", "Mental models for life—an OS metaphor.", "file:///android_asset/os3/13.htm", "Extras"));
        allTools.add(createTool("Idea for a New Book on x86 Assembly", "Notes toward a practical assembly guide.", "file:///android_asset/os3/8.htm", "Extras"));
    }

    /**
     * Wires the chips to rebuild filteredTools. Each known chip id maps to a category string,
     * matched exactly against item.category, and a header word, matched with contains against
     * header titles. One header and then all items of that category are copied in allTools order.
     */
    private void setupChipFilter() {
        // Runs on every checked-state change of the group. filteredTools is cleared first so the
        // new selection replaces the old rows instead of adding to them.
        chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            filteredTools.clear();
            // Every chip branch below assigns both strings, and the fallback branch returns before
            // they are read.
            String headerTitle = "";
            String category = "";

            if (checkedId == R.id.chipOverview) {
                // The chained assignment sets both strings to Overview, which matches the header
                // Overview & Fundamentals.
                category = headerTitle = "Overview";
            } else if (checkedId == R.id.chipProcesses) {
                category = "Processes";
                // Processes items have no header of their own, so this header word picks Process
                // Management & Scheduling.
                headerTitle = "Process Management";
            } else if (checkedId == R.id.chipScheduling) {
                // Scheduling finds that same header, because Process Management & Scheduling
                // contains the word. The Processes and Scheduling selections therefore show the
                // same header title.
                category = headerTitle = "Scheduling";
            } else if (checkedId == R.id.chipSync) {
                category = "Sync";
                // Sync is only the category key. The header is found by Synchronization, which
                // matches Synchronization & Concurrency.
                headerTitle = "Synchronization";
            } else if (checkedId == R.id.chipDeadlocks) {
                category = headerTitle = "Deadlocks";
            } else if (checkedId == R.id.chipMemory) {
                // Memory matches the header Memory & Virtual Memory through contains.
                category = headerTitle = "Memory";
            } else if (checkedId == R.id.chipIOFS) {
                category = "IOFS";
                headerTitle = "I/O & File Systems";
            } else if (checkedId == R.id.chipKernel) {
                category = headerTitle = "Kernel";
            } else if (checkedId == R.id.chipBoot) {
                // Firmware, CPU and binary-number topics are all filed under Boot, so they share
                // the header Boot & Hardware Basics.
                category = headerTitle = "Boot";
            } else if (checkedId == R.id.chipLinux) {
                category = headerTitle = "Linux";
            } else if (checkedId == R.id.chipExtras) {
                category = headerTitle = "Extras";
            } else {
                // Any other selection → show everything
                filteredTools.addAll(allTools);
                // Restores the full catalogue, headers included, and returns before the two loops
                // so nothing is appended twice.
                adapter.notifyDataSetChanged();
                return;
            }

            // add the matching header first
            for (ToolItem item : allTools) {
                // Only the first header whose title contains the word is taken, because break ends
                // the scan. With Scheduling the loop stops at Process Management & Scheduling. If
                // no header matches, the section is shown without one.
                if (item.isHeader && item.title.contains(headerTitle)) {
                    filteredTools.add(item);
                    break;
                }
            }

            // then only the items in that category
            for (ToolItem item : allTools) {
                // The isHeader test comes first, so a header's null category is never compared.
                // Items are compared by exact, case-sensitive string. Example: for Deadlocks this
                // adds the six Deadlocks items after the header, giving seven rows.
                if (!item.isHeader && category.equals(item.category)) {
                    filteredTools.add(item);
                }
            }

            // notifyDataSetChanged redraws every row, because both the length and the content of
            // the list may have changed.
            adapter.notifyDataSetChanged();
        });
    }

    private void showUpgradeSnackbar() {
        Snackbar.make(requireView(),
                        "🔒 Upgrade to Pro to access this category!",
                        Snackbar.LENGTH_LONG)
                .setAction("Upgrade",
                        v -> startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.pro_app_id)))))
                .show();
    }

    /**
     * Opens the page for a tapped row. Its android_asset URL goes under the key "url"
     * and the title under "value".
     */
    @Override
    public void onToolClick(String url, String title) {
        Intent intent = new Intent(requireContext(), DetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("value", title);
        // requireContext above throws if the fragment is no longer attached when the tap arrives.
        startActivity(intent);
    }
}
