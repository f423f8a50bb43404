/*
 * Holds sets of JSON-RPC method names and a host list, and renders the provider script a WebView
 * page receives. buildInjectionScript puts the account address and a JSON array built from
 * compatHosts into one self-invoking script whose chain starts at 0x1. In the page, request
 * answers a few methods locally and files every other call under a rising id in pending, posting
 * it over SoluluBridge. Native code then settles that id through __soluluResolve,
 * __soluluResolveAccounts or __soluluReject, and can change the chain through __soluluSetChain.
 */
package wallet.signing

/**
 * 给 DApp 页面注入的 EIP-1193 provider 脚本。
 *
 * JS 端经桥接对象的 postMessage 把请求发给原生；原生处理后调用
 * window 上的 resolve / reject 回调回填结果。
 *
 * isMetaMask 只在 [compatHosts] 名单中的域名上挂，其余站点只暴露真实身份，
 * 并通过 EIP-6963 声明钱包。
 */
object WalletInjector {

    /** 交易签名 / 广播类方法。 */
    val txSigningMethods = setOf(
        "eth_signTransaction",
        "eth_sendRawTransaction",
    )

    /** 消息签名类方法。 */
    private val messageSigningMethods = setOf(
        "personal_sign",
        "eth_signTypedData_v4",
        "eth_signTypedData_v3",
        "eth_signTypedData",
    )

    /** 结构化数据签名方法。 */
    val typedDataSigningMethods = setOf(
        "eth_signTypedData_v4",
        "eth_signTypedData_v3",
        "eth_signTypedData",
    )

    /** 不签、不落账、不付 gas 的只读方法。 */
    val readOnlyMethods = setOf(
        "eth_blockNumber",
        "eth_getBalance",
        "eth_call",
        "eth_estimateGas",
        "eth_gasPrice",
        "eth_maxPriorityFeePerGas",
        "eth_feeHistory",
        "eth_getCode",
        "eth_getStorageAt",
        "eth_getTransactionCount",
        "eth_getTransactionByHash",
        "eth_getTransactionReceipt",
        "eth_getBlockByNumber",
        "eth_getBlockByHash",
        "eth_getLogs",
        "net_listening",
        "web3_clientVersion",
    )

    /**
     * 只在这些域名上额外标 isMetaMask。
     */
    internal val compatHosts = listOf("pancakeswap.finance")

    /**
     * 生成注入脚本，初始链为 0x1。[address] 是当前账户。
     *
     * 同时注册 EIP-1193 传统入口与 EIP-6963 多钱包声明——PancakeSwap 等基于 wagmi 的连接器走后者发现钱包。
     */
    fun buildInjectionScript(address: String): String {
        // Each host is wrapped in double quotes, with any inner quote backslash-escaped, so the
        // list becomes a JS array literal. Inside the script, a page host matches when it equals
        // an entry or ends with a dot plus that entry. For an entry a.b, the host x.a.b gets the
        // isMetaMask flag while xa.b does not.
        val hostsJson = compatHosts.joinToString(",", prefix = "[", postfix = "]") {
            "\"" + it.replace("\"", "\\\"") + "\""
        }
        // The __soluluInjected flag and the top-window check stop a second install and any install
        // inside a frame. The settle functions ignore ids already removed from pending, so a
        // duplicate answer is dropped. __soluluResolve falls back to the raw text when JSON.parse
        // fails. Account events fire only when the first account changes; for example, going from
        // null to an address emits accountsChanged and then connect. Every 800 ms, elements under
        // is_Sheet classes whose computed max-height is 0px are set to none. The EIP-6963
        // announcement is sent on requestProvider, at once, after 0 and 300 ms, on
        // DOMContentLoaded and on load.
        return """
        (function () {
          if (window.__soluluInjected) return;
          // 子 frame 一律不装 provider：钱包能力只属于顶层页面，
          // 否则第三方 iframe 能借顶层网站的名义向用户要签名
          if (window.top !== window) return;
          window.__soluluInjected = true;

          const ADDRESS = "$address";
          let CHAIN_ID = "0x1";
          let pending = {};
          let seq = 0;
          let accounts = [];
          // 钱包列表写死的站点（见 metaMaskCompatHosts）：只认 isMetaMask，在这些域名上额外挂兼容旗
          const COMPAT_HOSTS = $hostsJson;
          const HOST = String(location.hostname || "").toLowerCase();
          const METAMASK_COMPAT = COMPAT_HOSTS.some(d => HOST === d || HOST.endsWith("." + d));

          window.__soluluSend = function (id, method, paramsJson) {
            // WebMessageListener 通道：原生侧能拿到 sourceOrigin 与 isMainFrame
            SoluluBridge.postMessage(JSON.stringify(
              { id: id, method: method, params: paramsJson }));
          };

          function emit(name, payload) {
            (provider._events[name] || []).forEach(fn => { try { fn(payload); } catch (e) {} });
          }

          const provider = {
            // 用真实身份。之前设 isMetaMask:true 是为了混进 DEX 白名单，
            // 但那样用户点的是"MetaMask"、弹出来的却是 Sample——出了资金
            // 纠纷说不清。DEX 的 EIP-6963 分支支持陌生钱包，不必冒充。
            isSolulu: true,

            chainId: CHAIN_ID,
            networkVersion: String(parseInt(CHAIN_ID, 16)),
            selectedAddress: null,
            _events: {},
            _state: { accounts: [], initialized: true, isConnected: true, isUnlocked: true },

            isConnected() { return true; },

            on(name, fn) {
              (provider._events[name] = provider._events[name] || []).push(fn);
              return provider;
            },
            addListener(name, fn) { return provider.on(name, fn); },
            once(name, fn) {
              const wrap = (p) => { provider.removeListener(name, wrap); fn(p); };
              return provider.on(name, wrap);
            },
            removeListener(name, fn) {
              const a = provider._events[name] || [];
              const i = a.indexOf(fn);
              if (i >= 0) a.splice(i, 1);
              return provider;
            },
            removeAllListeners(name) {
              if (name) delete provider._events[name]; else provider._events = {};
              return provider;
            },

            request(args) {
              const method = args && args.method;
              const params = (args && args.params) || [];

              if (method === "eth_chainId") return Promise.resolve(CHAIN_ID);
              if (method === "net_version") return Promise.resolve(String(parseInt(CHAIN_ID, 16)));
              if (method === "eth_coinbase") return Promise.resolve(accounts[0] || null);
              if (method === "wallet_getPermissions") {
                return Promise.resolve(accounts.length
                  ? [{ parentCapability: "eth_accounts" }] : []);
              }
              if (method === "wallet_requestPermissions") {
                return provider.request({ method: "eth_requestAccounts" })
                  .then(() => [{ parentCapability: "eth_accounts" }]);
              }
              // wallet_switchEthereumChain / wallet_addEthereumChain 走原生：
              // 支持的链直接切并广播 chainChanged，不支持的回 4902
              if (method === "wallet_revokePermissions") {
                accounts = [];
                provider.selectedAddress = null;
                emit("accountsChanged", []);
                return Promise.resolve(null);
              }

              const id = ++seq;
              return new Promise((resolve, reject) => {
                pending[id] = { resolve: resolve, reject: reject };
                window.__soluluSend(id, method, JSON.stringify(params));
              });
            },

            enable() { return provider.request({ method: "eth_requestAccounts" }); },
            send(m, p) {
              if (typeof m === "string") return provider.request({ method: m, params: p });
              if (m && m.method === "eth_accounts") {
                return { id: m.id, jsonrpc: "2.0", result: accounts };
              }
              return provider.request(m);
            },
            sendAsync(payload, cb) {
              provider.request(payload)
                .then(r => cb(null, { id: payload.id, jsonrpc: "2.0", result: r }))
                .catch(e => cb(e, null));
            },
          };

          // 兼容旗只在名单里的域名上挂：站点的 MetaMask 连接器会直接用 window.ethereum，
          // 之后的 eth_requestAccounts / 签名 / 交易和别处一样走原生确认
          if (METAMASK_COMPAT) provider.isMetaMask = true;

          window.__soluluResolve = function (id, json) {
            const p = pending[id]; if (!p) return; delete pending[id];
            let v; try { v = JSON.parse(json); } catch (e) { v = json; }
            p.resolve(v);
          };
          window.__soluluResolveAccounts = function (id, addr) {
            const p = pending[id]; if (!p) return; delete pending[id];
            // 只有账户真正变化才广播事件。每次查询都发 accountsChanged
            // 会让 wagmi 重查账户 → 再触发事件 → 无限循环，页面卡死
            const prev = accounts[0] || null;
            accounts = addr ? [addr] : [];
            provider.selectedAddress = accounts[0] || null;
            provider._state.accounts = accounts;
            if (prev !== (accounts[0] || null)) {
              emit("accountsChanged", accounts);
              if (accounts.length) emit("connect", { chainId: CHAIN_ID });
            }
            p.resolve(accounts);
          };
          window.__soluluReject = function (id, code, message) {
            const p = pending[id]; if (!p) return; delete pending[id];
            const e = new Error(message); e.code = code;
            p.reject(e);
          };
          // 原生层切链后调用：更新本地状态并通知站点（wagmi/viem 监听这个事件）
          window.__soluluSetChain = function (chainIdHex) {
            CHAIN_ID = chainIdHex;
            provider.chainId = chainIdHex;
            provider.networkVersion = String(parseInt(chainIdHex, 16));
            emit("chainChanged", chainIdHex);
          };

          // Android WebView 兼容 shim（iOS 不需要）：
          // Tamagui Sheet（Uniswap 等用它做底部弹层）首帧测量在 Android
          // WebView 的渲染时序下有竞态——frame 首测为 0 → 内容层被写上
          // max-height:0 → 内容撑不开 → frame 永远 0，死锁。表现为
          // "点连接后页面只变暗，钱包列表出不来"。同内核的 Chrome 和
          // iOS WKWebView 都不踩。这里只解锁 is_Sheet 后代上异常的
          // 0px 锁（正常展开时 max-height 是具体像素值，不受影响）。
          // sheet 骨架在页面加载时就预挂载，打开时只改样式，所以
          // MutationObserver 抓不到——用轻量轮询兜底（有 is_Sheet 才深查）。
          // 注意 frame（is_Sheet 自身）和内容层都可能被锁，两处都要解。
          try {
            window.__soluluShim = true;
            const unlock = e => {
              if (getComputedStyle(e).maxHeight === "0px") e.style.maxHeight = "none";
            };
            setInterval(() => {
              const sheets = document.querySelectorAll('[class*="is_Sheet"]');
              if (!sheets.length) return;
              sheets.forEach(root => {
                unlock(root);
                root.querySelectorAll("div").forEach(unlock);
              });
            }, 800);
          } catch (e) {}

          window.ethereum = provider;
          try {
            if (!window.ethereum.providers) window.ethereum.providers = [provider];
          } catch (e) {}

          // EIP-6963：PancakeSwap/wagmi 走这条路发现钱包。
          // 必须在站点脚本挂监听之前就绪，并且在收到 request 时再 announce 一次。
          try {
            const info = Object.freeze({
              uuid: "5f2c1a70-9d3e-4b8a-a1c6-sample000001",
              name: "Sample Wallet",
              icon: "data:image/svg+xml;base64,PHN2ZyB4bWxucz0iaHR0cDovL3d3dy53My5vcmcvMjAwMC9zdmciIHZpZXdCb3g9IjAgMCAzMiAzMiI+PHJlY3Qgd2lkdGg9IjMyIiBoZWlnaHQ9IjMyIiByeD0iOCIgZmlsbD0iI0Y1MjY4OSIvPjwvc3ZnPg==",
              rdns: "example.sample.wallet"
            });
            const detail = Object.freeze({ info: info, provider: provider });
            const announce = () => window.dispatchEvent(
              new CustomEvent("eip6963:announceProvider", { detail: detail }));
            window.addEventListener("eip6963:requestProvider", announce);
            announce();
            setTimeout(announce, 0);
            setTimeout(announce, 300);
            document.addEventListener("DOMContentLoaded", announce);
            window.addEventListener("load", announce);
          } catch (e) {}

          window.dispatchEvent(new Event("ethereum#initialized"));
        })();
    """.trimIndent()
    }
}
